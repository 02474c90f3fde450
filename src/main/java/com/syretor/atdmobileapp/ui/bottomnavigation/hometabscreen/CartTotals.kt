package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import com.syretor.atdmobileapp.models.Cart

/** Running cart-item totals for the cart badges. */
object CartTotals {
    /** The running total with this cart record's quantity added; a null record adds nothing. */
    fun addQuantity(cart: Cart?, total: Int): Int = total + (cart?.quantity ?: 0)
}
