/*
 * Wraps a single PositionVehicle, which is required and cannot be null.
 */
package com.syretor.atdmobileapp.models.vehicle

data class FitmentResult(
    val position: PositionVehicle
)
