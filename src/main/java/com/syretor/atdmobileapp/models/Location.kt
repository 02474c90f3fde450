package com.syretor.atdmobileapp.models

/**
 * One location the user may work for; the chosen one is saved whole in the preferences.
 */
data class Location(
    val locationnumber: String?,
    val servicingdc: String?,
    val locationlogourl: String?,
    val address: Address?
)
