package com.syretor.atdmobileapp.models

/**
 * A location of a communication profile and whether it is chosen for the alerts.
 */
data class LocationX(
    val isselected: Boolean,
    val locationnumber: String
)
