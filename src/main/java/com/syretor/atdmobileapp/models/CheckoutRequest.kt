package com.syretor.atdmobileapp.models

/**
 * Places an order under the given customer role.
 */
data class CheckoutRequest(
    val customerRolePropertyValue: String,
    val order: OrderCheckout
)
