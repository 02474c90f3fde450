/*
 * Implements a PlaceOrder callback whose invoke ignores the order it receives.
 */
package com.syretor.atdmobileapp.ui.product.supplies

import com.syretor.atdmobileapp.models.PlaceOrder

internal object CartFragmentCallback : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
    }
}
