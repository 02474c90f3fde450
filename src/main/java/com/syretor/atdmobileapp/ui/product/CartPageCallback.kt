/*
 * A do-nothing handler for a PlaceOrder: invoking it returns Unit and has no effect.
 */
package com.syretor.atdmobileapp.ui.product

import com.syretor.atdmobileapp.models.PlaceOrder

internal object CartPageCallback : Function1<PlaceOrder, Unit> {
    override operator fun invoke(data: PlaceOrder) {}
}
