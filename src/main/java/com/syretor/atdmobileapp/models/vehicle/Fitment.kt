/*
 * Holds a vehicle id and a list of fitment results, both nullable and defaulting to null.
 */
package com.syretor.atdmobileapp.models.vehicle

data class Fitment(
    val vehicleid: String? = null,
    val fitmentresults: List<FitmentResult>? = null
)
