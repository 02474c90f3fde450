package com.syretor.atdmobileapp.ui.viewvisualizer

import com.syretor.atdmobileapp.models.PlaceOrder

/**
 * Order callback handed to the cart fragment opened from the dialog; it ignores the order.
 */
class ViewVisualizeFragmentCartFragment
    constructor(
    ) : Function1<PlaceOrder, Unit> {

    // Takes the order and does nothing with it.
    override operator fun invoke(order: PlaceOrder) {
    }

    companion object {
        /**
         * One shared instance is enough because the callback holds no state.
         */
        val instance: ViewVisualizeFragmentCartFragment = ViewVisualizeFragmentCartFragment()
    }

}
