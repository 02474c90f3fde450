package com.syretor.atdmobileapp.models.vehicle

import com.syretor.atdmobileapp.models.licenceplate.Vehicle

/**
 * The vehicles a VIN decodes to, in the same shape as a licence plate lookup; null or empty when
 * nothing matched.
 */
data class VinResponse(
    val vehicles: List<Vehicle>?
)
