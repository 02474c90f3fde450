package com.syretor.atdmobileapp.models.vehicle

/**
 * One suspension fitment, described by its height change.
 */
data class SuspensionFitment(
    val height: HeightForSuspension?
)
