/*
 * Implements a PlaceOrder callback object whose invoke accepts the order and does nothing with it.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories

import com.syretor.atdmobileapp.models.PlaceOrder

internal object CartFragmentCallback : Function1<PlaceOrder, Unit> {
    override fun invoke(data: PlaceOrder) { }
}
