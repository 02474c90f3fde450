package com.syretor.atdmobileapp.models.vehicle

/**
 * The suspension lift or levelling fitments of a vehicle; null when the server sends none.
 */
data class SuspensionFitmentResponse(
    val suspensionFitmentList: MutableList<SuspensionFitment>?
)
