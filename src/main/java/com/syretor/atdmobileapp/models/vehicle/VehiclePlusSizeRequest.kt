package com.syretor.atdmobileapp.models.vehicle

/**
 * Asks for the OE and plus sizes of the fully chosen vehicle.
 */
data class VehiclePlusSizeRequest(
    val vehicle: VehicleRequest
)
