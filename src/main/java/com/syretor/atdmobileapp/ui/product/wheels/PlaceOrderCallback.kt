package com.syretor.atdmobileapp.ui.product.wheels

import com.syretor.atdmobileapp.models.PlaceOrder

/**
 * Callback that accepts a placed order and does nothing with it.
 */
object PlaceOrderCallback : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        // The placed order is ignored.
    }
}
