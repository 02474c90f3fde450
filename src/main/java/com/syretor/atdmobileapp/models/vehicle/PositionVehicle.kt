package com.syretor.atdmobileapp.models.vehicle

/**
 * The products that fit each wheel position; rear has the same shape as front.
 */
data class PositionVehicle(
    val both: Both,
    val front: Front,
    val rear: Front
)
