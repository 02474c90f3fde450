/*
 * A singleton callback that accepts a PlaceOrder and does nothing with it.
 */
package com.syretor.atdmobileapp.ui.productdetails

import com.syretor.atdmobileapp.models.PlaceOrder

internal object ProductDetailsShowDialogCartFragment : (PlaceOrder) -> Unit {
    public override fun invoke(p0: PlaceOrder) {}
}
