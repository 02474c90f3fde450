package com.syretor.atdmobileapp.models.vehicle

/**
 * The fitments found for the vehicle; an empty list means none.
 */
data class ProductByFitmentResponse(
    val fitments: List<Fitment>
)
