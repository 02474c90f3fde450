/*
 * Handles clicks on the quantity and delivery screen, and the option number fixed at construction
 * picks the action. Options 0 and 1 open a delivery day-and-window sheet with a handler pair.
 * Options 2, 5, 6 and 9 build non-cancelable pop-ups whose views get QuantityDialogClickListener
 * and DialogDismissClickListener. Options 3 and 7 step the quantity field, 4 switches to plain
 * delivery, 8 closes the active dialog, and any other value closes the fragment. The branches read
 * and write the fragment's shared binding, mainViewModel, currentQuantity, deliveryMode and
 * activeDialog, so the binding must exist when the quantity and mode branches run.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.TextView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowFragment
import com.syretor.atdmobileapp.utils.CalendarViewType
import com.syretor.atdmobileapp.utils.hide
import java.util.Timer

/**
 * Click handler for the quantity and delivery screen; [option] selects which action runs.
 */
class QuantityAndDeliveryClickListener(
    private val fragment: QuantityAndDeliveryFragment,
    private val option: Int
) : View.OnClickListener {

    /**
     * Because option never changes, one listener instance always performs the same action on every
     * click.
     */
    override fun onClick(view: View) {
        when (option) {
            0 -> DeliveryDayAndWindowFragment().let {
                // The calendar type is written into the shared view model before show(), so it
                // already holds FUTURE_WINDOW when the sheet is committed; option 1 follows the
                // same order with FUTURE_DAY and the future-day handlers.
                fragment.mainViewModel.calendarViewType.value = CalendarViewType.FUTURE_WINDOW
                it.dayClickHandler = FutureWindowDayHandler(fragment)
                it.windowClickHandler = FutureWindowWindowHandler(fragment)
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity.
                it.show(fragment.requireActivity().supportFragmentManager, "DeliveryDayAndWindowFragment")
            }

            1 -> DeliveryDayAndWindowFragment().let {
                fragment.mainViewModel.calendarViewType.value = CalendarViewType.FUTURE_DAY
                it.dayClickHandler = FutureDayDayHandler(fragment)
                it.windowClickHandler = FutureDayWindowHandler(fragment)
                it.show(fragment.requireActivity().supportFragmentManager, "DeliveryDayAndWindowFragment")
            }

            2 -> {
                val dialogPickupAndDelivery = Dialog(fragment.requireActivity())

                dialogPickupAndDelivery.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back presses and outside taps cannot close this dialog, so closing it is left to
                // the listeners wired below.
                dialogPickupAndDelivery.setCancelable(false)
                dialogPickupAndDelivery.setContentView(R.layout.cart_pickup_and_delivery_dialog_layout)
                dialogPickupAndDelivery.window?.setBackgroundDrawableResource(android.R.color.transparent)

                // Each lookup is cast straight to TextView, so the cast throws if an id is missing
                // from the layout or names another view type.
                val pickUpLocation = dialogPickupAndDelivery.findViewById<View>(R.id.tvPickuplocation) as TextView
                val textDeliveryInfo = dialogPickupAndDelivery.findViewById<View>(R.id.deliveryText) as TextView
                val pickUpInfo = dialogPickupAndDelivery.findViewById<View>(R.id.pickup_info) as TextView
                val cancelDialog = dialogPickupAndDelivery.findViewById<View>(R.id.btnCancel) as TextView

                fragment.highlightText(cancelDialog)
                fragment.highlightText(pickUpLocation)

                textDeliveryInfo.text = fragment.getString(R.string.cart_delivery_dialog_title)
                pickUpInfo.text = fragment.getString(R.string.cart_pickup_dialog_description)

                // The option numbers given to the two dialog listeners pick their action: 0 and 1
                // here, 3 and 3 in option 5, 1 and 0 in option 6, and 2 and 2 in option 9.
                pickUpLocation.setOnClickListener(QuantityDialogClickListener(fragment, dialogPickupAndDelivery, 0))
                cancelDialog.setOnClickListener(DialogDismissClickListener(dialogPickupAndDelivery, 1))
                dialogPickupAndDelivery.show()
                return
            }

            3 -> {
                // An emptied field counts as the current quantity; currentQuantity takes the
                // incremented value before the limit check.
                val newMax = (fragment.binding!!.quantityField.text.toString().toIntOrNull() ?: fragment.currentQuantity) + 1
                fragment.currentQuantity = newMax

                // This check caps the field at 50. At 49, newMax is 50 and is written. At 50,
                // newMax is 51, this block is skipped and the field text stays 50.
                if (fragment.currentQuantity <= 50) {
                    fragment.binding!!.quantityField.setText(newMax.toString())
                    fragment.refreshQuantity()

                    val timer = Timer()
                    // The field and refreshQuantity() update at once. QuantityDelayTimerTask gets
                    // the new value and this timer and runs 400 ms later on the Timer's own
                    // background thread. Each click creates a new Timer.
                    timer.schedule(QuantityDelayTimerTask(fragment, newMax, timer), 400)
                    return
                }
            }

            4 -> {
                // currentQuantity is reset to 0 before setQuantity() gets the field's value (an
                // emptied field keeps the item's quantity).
                // deliveryMode becomes the same "Delivery" string that SelectionHighlightTask
                // matches, and the icon and layout changes mirror that task's Delivery branch.
                fragment.currentQuantity = 0
                with(fragment.binding!!) {
                    fragment.highlightIcon(pickupTruck)
                    pickup.setImageResource(R.drawable.days_icon)
                    fullCart.setImageResource(R.drawable.days_icon)
                    custom.setImageResource(R.drawable.days_icon)
                    fragment.setQuantity(quantityField.text.toString().toIntOrNull() ?: fragment.cartItem?.quantity ?: 0)
                    fragment.deliveryMode = "Delivery"
                    deliveryDatesLayout.hide()
                    pickupLocationLayout.hide()
                    return
                }
            }

            // This pop-up keeps the texts of current_view_charges_layout as they are. Options 6
            // and 9 use the same layout but replace three texts with surcharge strings.
            5 -> {
                val chargesAlertDialog = Dialog(fragment.requireActivity())
                chargesAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                chargesAlertDialog.setCancelable(false)
                chargesAlertDialog.setContentView(R.layout.current_view_charges_layout)
                chargesAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val title = chargesAlertDialog.findViewById<View>(R.id.charges_title) as TextView
                val cancelText = chargesAlertDialog.findViewById<View>(R.id.btnCancel) as TextView

                fragment.highlightText(cancelText)
                fragment.highlightText(title)

                title.setOnClickListener(QuantityDialogClickListener(fragment, chargesAlertDialog, 3))
                cancelText.setOnClickListener(DialogDismissClickListener(chargesAlertDialog, 3))
                chargesAlertDialog.show()
                return
            }

            6 -> {
                val surchargesAlertDialog = Dialog(fragment.requireActivity())
                surchargesAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                surchargesAlertDialog.setCancelable(false)
                surchargesAlertDialog.setContentView(R.layout.current_view_charges_layout)
                surchargesAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val title = surchargesAlertDialog.findViewById<View>(R.id.charges_title) as TextView
                val stcExp = surchargesAlertDialog.findViewById<View>(R.id.disableBtnTxt) as TextView
                val cancel = surchargesAlertDialog.findViewById<View>(R.id.btnCancel) as TextView
                val stateGovernedTax = surchargesAlertDialog.findViewById<View>(R.id.top_msg) as TextView

                fragment.highlightText(cancel)
                fragment.highlightText(title)

                stcExp.setText(R.string.cart_surcharges_info)
                stateGovernedTax.setText(R.string.cart_surcharges_description)
                title.setText(R.string.cart_surcharges_title)

                title.setOnClickListener(QuantityDialogClickListener(fragment, surchargesAlertDialog, 1))
                cancel.setOnClickListener(DialogDismissClickListener(surchargesAlertDialog, 0))
                surchargesAlertDialog.show()
                return
            }

            // A decrement never takes the quantity below 1. From 5, newMax is 4, which is written
            // and scheduled. From 1, newMax is 0 and nothing changes. At 0 or below, the outer
            // check skips everything.
            7 -> {
                if ((fragment.binding!!.quantityField.text.toString().toIntOrNull() ?: fragment.currentQuantity) > 0) {
                    val newMax = (fragment.binding!!.quantityField.text.toString().toIntOrNull() ?: fragment.currentQuantity) - 1
                    if (newMax != 0) {
                        fragment.binding!!.quantityField.setText(newMax.toString())
                        fragment.refreshQuantity()

                        val timer = Timer()
                        timer.schedule(QuantityDelayTimerTask(fragment, newMax, timer), 400)
                        return
                    }
                }
            }

            8 -> {
                // activeDialog is force-unwrapped, so this throws NullPointerException when no
                // dialog is active.
                fragment.activeDialog!!.dismiss()
                return
            }

            // This shows the same surcharge texts as option 6; only the option numbers handed to
            // the two dialog listeners differ.
            9 -> {
                val creditAlertDialog = Dialog(fragment.requireActivity())
                creditAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                creditAlertDialog.setCancelable(false)
                creditAlertDialog.setContentView(R.layout.current_view_charges_layout)
                creditAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val title = creditAlertDialog.findViewById<View>(R.id.charges_title) as TextView
                val stcExp = creditAlertDialog.findViewById<View>(R.id.disableBtnTxt) as TextView
                val cancel = creditAlertDialog.findViewById<View>(R.id.btnCancel) as TextView
                val stateGovernedTax = creditAlertDialog.findViewById<View>(R.id.top_msg) as TextView

                fragment.highlightText(cancel)
                fragment.highlightText(title)

                stcExp.setText(R.string.cart_surcharges_info)
                stateGovernedTax.setText(R.string.cart_surcharges_description)
                title.setText(R.string.cart_surcharges_title)

                title.setOnClickListener(QuantityDialogClickListener(fragment, creditAlertDialog, 2))
                cancel.setOnClickListener(DialogDismissClickListener(creditAlertDialog, 2))
                creditAlertDialog.show()
                return
            }

            else -> {
                // Only options outside 0 to 9 reach here; options 3 and 7 end without action when
                // their checks fail.
                fragment.dismiss()
            }
        }
    }
}
