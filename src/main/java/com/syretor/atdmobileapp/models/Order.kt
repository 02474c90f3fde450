package com.syretor.atdmobileapp.models

/**
 * The cart records to be priced as one order.
 */
data class Order(
    val items: List<Cart>?
)
