package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

/**
 * Window handler of the delivery sheet opened for a future window: the need-by date becomes the
 * date the sheet passes, or else the last day of the picked window; with neither, nothing changes.
 */
class FutureWindowWindowHandler(private val fragment: QuantityAndDeliveryFragment) : (String) -> Unit {
    override fun invoke(window: String) {
        val date = window.ifEmpty { null } ?: pickedDeliveryDate(fragment, true) ?: return
        fragment.needByDate = date
        fragment.binding?.tvDeliveryByDate?.text = date
    }
}
