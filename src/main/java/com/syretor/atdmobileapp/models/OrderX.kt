package com.syretor.atdmobileapp.models

/**
 * The priced order of the cart, one line per product; null when the server sends none.
 */
data class OrderX(
    val items: List<CartItem>?
)
