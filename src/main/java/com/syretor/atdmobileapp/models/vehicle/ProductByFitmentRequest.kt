package com.syretor.atdmobileapp.models.vehicle

import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.productsearch.Criteria

/**
 * Looks up the products that fit a vehicle at one location, narrowed by criteria; options say
 * which extra data to return. Built empty and filled in before sending.
 */
data class ProductByFitmentRequest(
    var locationnumber: String? = null,
    var vehicle: VehicleRequest? = null,
    var options: Options? = null,
    var criteria: Criteria? = null
)
