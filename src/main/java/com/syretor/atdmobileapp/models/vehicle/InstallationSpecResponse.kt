package com.syretor.atdmobileapp.models.vehicle

/**
 * Installation specs of the vehicle; the wheel diameter front and rear.
 */
data class InstallationSpecResponse(
    val diameter: Diameter?
)
