package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

/**
 * Window handler of the delivery sheet opened for a future day: the need-by date becomes the
 * date the sheet passes, or else the picked day; with neither, nothing changes.
 */
class FutureDayWindowHandler(private val fragment: QuantityAndDeliveryFragment) : (String) -> Unit {
    override fun invoke(window: String) {
        val date = window.ifEmpty { null } ?: pickedDeliveryDate(fragment, false) ?: return
        fragment.needByDate = date
        fragment.binding?.tvDeliveryOnDate?.text = date
    }
}
