package com.syretor.atdmobileapp.models

/**
 * A placed order, known by its confirmation number.
 */
data class PlaceOrder(
    val orderConfirmation: String?
)
