package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

/**
 * Day handler of the delivery sheet opened for a future window: when the sheet reports true, the
 * "isdeliveryby" delivery mode becomes the chosen one.
 */
class FutureWindowDayHandler(private val fragment: QuantityAndDeliveryFragment) : (Boolean) -> Unit {
    override fun invoke(chosen: Boolean) {
        if (chosen && fragment.binding != null) {
            fragment.selectedDelivery = "isdeliveryby"
            fragment.viewModel.selectedMode = "isdeliveryby"
            SelectionHighlightTask(fragment).run()
        }
    }
}
