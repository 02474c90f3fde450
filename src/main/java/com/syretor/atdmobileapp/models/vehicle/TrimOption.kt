package com.syretor.atdmobileapp.models.vehicle

/**
 * One OE size option of a trim, with the vehicle id it belongs to, whether front and rear differ
 * ("yes"/"no") and the fitments per wheel position.
 */
data class TrimOption(
    val trimoption: String?,
    val vehicleid: String?,
    val staggeredfitment: String?,
    val position: List<Position>?
)
