package com.syretor.atdmobileapp.models.vehicle

/**
 * One step of the vehicle lookup; only the list for the step asked for (years, makes, models,
 * trims or trim options) is filled, the others stay null.
 */
data class VehicleResponse(
    val years: List<String>?,
    val makes: List<String>?,
    val models: List<String>?,
    val trims: List<String>?,
    val trimoptions: List<TrimOption>?
)
