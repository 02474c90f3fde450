package com.syretor.atdmobileapp.models.licenceplate

/**
 * One OE size option of a trim found by plate, with its vehicle id, whether front and rear differ
 * and the fitments per wheel position.
 */
data class Trimoption(
    var trimoption: String?,
    var vehicleid: String?,
    var staggeredfitment: String?,
    var position: List<Position>?
)
