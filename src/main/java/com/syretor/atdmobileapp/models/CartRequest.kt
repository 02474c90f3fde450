package com.syretor.atdmobileapp.models

/**
 * Asks for the cart of this user at this location.
 */
data class CartRequest(
    val locationnumber: String,
    val username: String
)
