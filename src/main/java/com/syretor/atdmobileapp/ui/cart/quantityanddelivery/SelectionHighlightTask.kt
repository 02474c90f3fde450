/*
 * Applies the view model's selected delivery mode to the screen. Exactly one of the four mode
 * icons is highlighted, the other three are reset to days_icon, and the two optional layouts are
 * shown or hidden to match. As a Runnable it can be run later, and the fragment's binding must
 * exist then.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

/**
 * Highlights the icon of the currently selected delivery mode and shows the matching layout.
 */
class SelectionHighlightTask(val fragment: QuantityAndDeliveryFragment) : Runnable {

    override fun run() {
        // The match is exact and case-sensitive, so a mode matching none of the four strings
        // leaves icons and layouts unchanged.
        when (fragment.viewModel.selectedMode) {
            "Delivery" -> {
                // This gives the same icon and layout state as option 4 of
                // QuantityAndDeliveryClickListener.
                with(fragment.binding!!) {
                    fragment.highlightIcon(pickupTruck)
                    pickup.setImageResource(R.drawable.days_icon)
                    fullCart.setImageResource(R.drawable.days_icon)
                    custom.setImageResource(R.drawable.days_icon)
                    deliveryDatesLayout.hide()
                    pickupLocationLayout.hide()
                }
            }
            "isdeliveryby" -> {
                // The "isdeliveryby" mode highlights fullCart and is the only mode that shows
                // deliveryDatesLayout.
                with(fragment.binding!!) {
                    pickupTruck.setImageResource(R.drawable.days_icon)
                    pickup.setImageResource(R.drawable.days_icon)
                    fragment.highlightIcon(fullCart)
                    custom.setImageResource(R.drawable.days_icon)
                    deliveryDatesLayout.show()
                    pickupLocationLayout.hide()
                }
            }
            "isdeliveryon" -> {
                // The "isdeliveryon" mode highlights custom and is the only mode that shows
                // pickupLocationLayout.
                with(fragment.binding!!) {
                    pickupTruck.setImageResource(R.drawable.days_icon)
                    pickup.setImageResource(R.drawable.days_icon)
                    fullCart.setImageResource(R.drawable.days_icon)
                    fragment.highlightIcon(custom)
                    deliveryDatesLayout.hide()
                    pickupLocationLayout.show()
                }
            }

            "Pickup" -> {
                with(fragment.binding!!) {
                    fragment.highlightIcon(pickup)
                    pickupTruck.setImageResource(R.drawable.days_icon)
                    fullCart.setImageResource(R.drawable.days_icon)
                    custom.setImageResource(R.drawable.days_icon)
                    deliveryDatesLayout.hide()
                    pickupLocationLayout.hide()
                }
            }
        }
    }
}
