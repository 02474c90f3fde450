package com.syretor.atdmobileapp.models.vehicle

/**
 * The vehicle configurations matching a description search; the first one is used.
 */
data class VehicleDescription(
    var Descriptions: List<Description>
)
