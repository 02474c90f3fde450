package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

/**
 * Window handler of the delivery sheet opened for a future day: the need-by date becomes the
 * date the sheet applies; an empty date (a cancel) changes nothing.
 */
class FutureDayWindowHandler(private val fragment: QuantityAndDeliveryFragment) : (String) -> Unit {
    override fun invoke(window: String) {
        val date = window.ifEmpty { return }
        fragment.needByDate = date
        fragment.binding?.tvDeliveryOnDate?.text = date
    }
}
