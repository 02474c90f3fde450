/*
 * Handles clicks in a quantity-and-delivery dialog, where the constructor's action code decides
 * what a click does: 1 and 2 pick the two delivery modes, 0 commits the dialog, and any other
 * value picks customer pickup. Every branch reads and writes state held on the owning
 * QuantityAndDeliveryFragment, such as its binding, selectedDelivery, needByDate and cartItem, and
 * every branch ends by dismissing the dialog. The selection branches only change the fragment's
 * icons and its pending choice. The commit branch is where those pending values are passed on with
 * the fragment's preferences and the quantity reaches the view model.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import com.syretor.atdmobileapp.R

import android.app.Dialog
import android.view.View
import androidx.privacysandbox.ads.adservices.adid.putStringPref
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.show

/**
 * The action is fixed at construction, so a listener always runs the same branch whichever view
 * was clicked, and v is never read.
 */
class QuantityDialogClickListener(
    private val fragment: QuantityAndDeliveryFragment,
    private val dialog: Dialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            1 -> {
                // Mark the chosen option and reset the other icons to the unselected drawable
                fragment.selectIcon(fragment.binding!!.ivDeliveryOn)
                fragment.binding!!.ivDeliveryOption.setImageResource(R.drawable.delivery_option_unselected)
                fragment.binding!!.ivCustomerPickup.setImageResource(R.drawable.delivery_option_unselected)
                fragment.binding!!.ivDeliveryBy.setImageResource(R.drawable.delivery_option_unselected)
                // selectedDelivery is only a pending value at this point, and it is passed to the
                // preferences only when the action 0 branch runs.
                fragment.selectedDelivery = "isdeliveryon"
                fragment.binding!!.layoutDeliveryOn.show()
                // The delivery update reads the quantity currently typed in the field, so the
                // quantity and the chosen mode are applied together before the dialog closes.
                fragment.updateDelivery(fragment.binding!!.etQuantity.text.toString().toIntOrNull() ?: fragment.currentQuantity)
                dialog.dismiss()
            }
            2 -> {
                // Mark the chosen option and reset the other icons to the unselected drawable
                fragment.selectIcon(fragment.binding!!.ivDeliveryBy)
                fragment.binding!!.ivDeliveryOn.setImageResource(R.drawable.delivery_option_unselected)
                fragment.binding!!.ivDeliveryOption.setImageResource(R.drawable.delivery_option_unselected)
                fragment.binding!!.ivCustomerPickup.setImageResource(R.drawable.delivery_option_unselected)
                fragment.selectedDelivery = "isdeliveryby"
                fragment.binding!!.layoutDeliveryBy.show()
                fragment.updateDelivery(fragment.binding!!.etQuantity.text.toString().toIntOrNull() ?: fragment.currentQuantity)
                dialog.dismiss()
            }
            0 -> {
                // Each value is passed on only when it is non-null, so a commit without a chosen
                // mode or need-by date makes no call for that value.
                if (fragment.selectedDelivery != null) {
                    putStringPref(fragment.sharedPrefManager.sharedPreferences, "SELECTED_DELIVERY", fragment.selectedDelivery)
                }
                if (fragment.needByDate != null) {
                    putStringPref(fragment.sharedPrefManager.sharedPreferences, "NEED_BY_DATE", fragment.needByDate)
                }
                // A quantity of zero deletes the cart record instead of updating it. The id has
                // the form userId-locationId-supplier, so user 42, location 7 and supplier S1 give
                // 42-7-S1. An emptied field keeps the current quantity, as refreshQuantity does.
                if ((fragment.binding!!.etQuantity.text.toString().toIntOrNull() ?: fragment.currentQuantity) == 0) {
                    val id =
                        fragment.sharedPrefManager.getUserName()
                            .toString() + "-" + fragment.sharedPrefManager.getLocationNumber()
                            .toString() + "-" + fragment.cartItem!!.supplier
                    fragment.viewModel.deleteRecord(id)
                } else {
                    // The record keeps the item's original createdDate and stamps the current date
                    // as the last field, while user and location come from the shared preferences
                    // rather than the cart item.
                    val record = Cart(
                        fragment.cartItem!!.brand,
                        fragment.cartItem!!.style,
                        fragment.cartItem!!.description,
                        fragment.binding!!.etQuantity.text.toString().toIntOrNull() ?: fragment.currentQuantity,
                        fragment.cartItem!!.productImage,
                        fragment.cartItem!!.supplier,
                        fragment.cartItem!!.supplier,
                        fragment.sharedPrefManager.getUserName().toString(),
                        fragment.sharedPrefManager.getLocationNumber().toString(),
                        fragment.cartItem!!.createdDate,
                        Common.getCurrentDate()
                    )
                    fragment.viewModel.updateQuantity(record, fragment.binding!!.etQuantity.text.toString().toIntOrNull() ?: fragment.currentQuantity)
                }
                dialog.dismiss()
            }
            else -> {
                // Choosing pickup also resets selectedIndex to 0, which the two delivery branches
                // leave untouched.
                fragment.selectedIndex = 0
                // Mark the chosen option and reset the other icons to the unselected drawable
                fragment.selectIcon(fragment.binding!!.ivCustomerPickup)
                fragment.binding!!.ivDeliveryOption.setImageResource(R.drawable.delivery_option_unselected)
                fragment.binding!!.ivDeliveryBy.setImageResource(R.drawable.delivery_option_unselected)
                fragment.binding!!.ivDeliveryOn.setImageResource(R.drawable.delivery_option_unselected)
                fragment.selectedDelivery = "Pickup"
                fragment.updatePickup(fragment.binding!!.etQuantity.text.toString().toIntOrNull() ?: fragment.currentQuantity)
                dialog.dismiss()
            }
        }
    }
}
