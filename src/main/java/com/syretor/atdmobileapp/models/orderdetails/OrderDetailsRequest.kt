package com.syretor.atdmobileapp.models.orderdetails

/**
 * Asks for the details of the order with this confirmation number at the location.
 */
data class OrderDetailsRequest(
    val locationnumber: String,
    val confirmationnumber: String
)
