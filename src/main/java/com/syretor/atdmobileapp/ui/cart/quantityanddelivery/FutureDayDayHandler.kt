package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

/**
 * Day handler of the delivery sheet opened for a future day: when the sheet reports true, the
 * "isdeliveryon" delivery mode becomes the chosen one.
 */
class FutureDayDayHandler(private val fragment: QuantityAndDeliveryFragment) : (Boolean) -> Unit {
    override fun invoke(chosen: Boolean) {
        if (chosen && fragment.binding != null) {
            fragment.selectedDelivery = "isdeliveryon"
            fragment.viewModel.selectedMode = "isdeliveryon"
            SelectionHighlightTask(fragment).run()
        }
    }
}
