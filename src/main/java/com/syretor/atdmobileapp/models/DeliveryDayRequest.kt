package com.syretor.atdmobileapp.models

/**
 * Asks for the delivery days of one location.
 */
data class DeliveryDayRequest(
    val locationnumber: String
)
