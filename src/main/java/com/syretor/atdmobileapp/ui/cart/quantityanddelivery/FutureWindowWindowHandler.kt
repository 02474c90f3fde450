package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

/**
 * Window handler of the delivery sheet opened for a future window: the need-by date becomes the
 * last day of the window the sheet applies; an empty date (a cancel) changes nothing.
 */
class FutureWindowWindowHandler(private val fragment: QuantityAndDeliveryFragment) : (String) -> Unit {
    override fun invoke(window: String) {
        val date = window.ifEmpty { return }
        fragment.needByDate = date
        fragment.binding?.tvDeliveryByDate?.text = date
    }
}
