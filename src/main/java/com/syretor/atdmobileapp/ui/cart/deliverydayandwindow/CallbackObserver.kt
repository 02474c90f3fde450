/*
 * Click listener that closes the delivery date dialog, first running the fragment's cancel
 * callback for action 1, or its apply callback with selectedDates for any other nonzero action.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow

import android.view.View

class CallbackObserver(
    private val fragment: DeliveryDayAndWindowFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Action 0 only dismisses and runs no callback.
            0 -> {
                fragment.dismiss()
            }

            1 -> { // Cancel option
                fragment.onCancel.invoke()
                fragment.dismiss()
            }

            else -> { // Apply option
                fragment.onApplyClick.invoke(fragment.selectedDates)
                fragment.dismiss()
            }
        }
    }

}
