package com.syretor.atdmobileapp.models

/**
 * Places an order under the given customer role, to be delivered by needByDate.
 */
data class CheckoutRequestWithDate(
    val customerRolePropertyValue: String,
    val order: OrderCheckout,
    val needByDate: String
)
