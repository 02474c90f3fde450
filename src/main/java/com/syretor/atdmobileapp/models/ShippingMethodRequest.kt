package com.syretor.atdmobileapp.models

/**
 * Asks for the shipping methods a location offers.
 */
data class ShippingMethodRequest(
    val locationnumber: String
)
