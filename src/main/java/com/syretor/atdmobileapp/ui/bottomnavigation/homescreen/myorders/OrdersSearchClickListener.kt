/*
 * Handles every click on the order-search screen, with one instance per control and kind choosing
 * the action. Kinds 0 to 8 expect listener to be the MyOrdersSearchFragment and use its binding,
 * navigation, session manager and analytics. Any other kind expects a Dialog and dismisses it.
 * Kind 7 builds the date-range dialog: it wires the start and end date fields to
 * ApplyFilterClickListener and the Apply button to MultiActionClickListener2. It also wires Cancel
 * back to this class with kind 9, so the dialog closes through the else branch. The day filters
 * update the visible selection first and then report the choice to the fragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import android.app.Dialog
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener2
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

/**
 * listener is typed as View.OnCreateContextMenuListener because both Fragment and Dialog implement
 * that interface, so one field can hold either. Each branch casts it, and the cast must match
 * kind, or a ClassCastException is thrown on click.
 */
class OrdersSearchClickListener(val listener: View.OnCreateContextMenuListener,
                                val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {
            0 -> { // open cart screen
                (listener as MyOrdersSearchFragment).let {
                    // The cart is opened with a CartFragmentListener wrapping this fragment, and
                    // then an event bundle is built from the session with the "Cart", "Click" and
                    // "Cart icon" labels.
                    val cartFragment = CartFragment(CartFragmentListener(it))
                    cartFragment.show(it.requireActivity().supportFragmentManager, "CartFragment")

                    val bundle = Common.createEventBundle(it.firebaseAnalytics, it.sharedPrefManager, "any", "Cart", "Click", "Cart icon")
                    it.firebaseAnalytics.logEvent("header_nav", bundle)
                }
            }
            1 -> { // navigate to my account
                (listener as MyOrdersSearchFragment).let {
                    // Navigating only when the current destination differs keeps repeated taps
                    // from pushing the account screen onto the back stack again.
                    if (it.findNavController().currentDestination?.id != R.id.MyAccountsFragment)
                            it.findNavController().navigate(R.id.action_to_myAccountsFragment)
                }
            }
            2 -> { // navigate to order details screen
                (listener as MyOrdersSearchFragment).findNavController().navigate(R.id.orderDetailsHomeScreenFragment)
            }
            3 -> { // toggle date filter dropdown
                (listener as MyOrdersSearchFragment).let {
                    // The dropdown's current visibility decides the toggle, and the arrow icon is
                    // swapped to match: up while the options are open, down while they are closed.
                    if (it.binding!!.dateRangeOptions.visibility == View.GONE) {
                        it.binding!!.dateRangeOptions.show()
                        it.binding!!.tvDateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_searchup_arrow, 0)
                    } else {
                        it.binding!!.dateRangeOptions.hide()
                        it.binding!!.tvDateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_searchdown_arrow, 0)
                    }

                    // The arrow is then tinted by site name, compared case-insensitively; for any
                    // other site the tint is left unchanged.
                    val siteName = it.sharedPrefManager.getWebsite()
                    when {
                        siteName.equals("tirepros", ignoreCase = true) -> {
                            var colorState = ContextCompat.getColorStateList(it.requireActivity(), R.color.tp_orange)
                            it.binding!!.tvDateRange.compoundDrawableTintList = colorState
                        }
                        siteName.equals("atdonline", ignoreCase = true) -> {
                            var colorState = ContextCompat.getColorStateList(it.requireActivity(), R.color.atd_blue)
                            it.binding!!.tvDateRange.compoundDrawableTintList = colorState
                        }
                    }
                }

            }
            4 -> {  // last 7 days filter
                (listener as MyOrdersSearchFragment).let {
                    // Each days filter marks its label as selected with the day count, then
                    // reports the same count to the fragment as a string, for example 7 and "7".
                    it.selectDaysFilter(it.binding!!.tvLast7Days, 7)
                    it.onFilterSelected("7")
                }
            }
            5 -> { // last 30 days filter
                (listener as MyOrdersSearchFragment).let {
                    it.selectDaysFilter(it.binding!!.tvLast30Days, 30)
                    it.onFilterSelected("30")
                }
            }
            6 -> { // last 90 days filter
                (listener as MyOrdersSearchFragment).let {
                    it.selectDaysFilter(it.binding!!.tvLast90Days, 90)
                    it.onFilterSelected("90")
                }
            }
            7 -> { // date range
                (listener as MyOrdersSearchFragment).let {
                    // The dropdown is closed first so it does not stay open behind the dialog.
                    it.binding!!.dateRangeOptions.hide()

                    val dialog = Dialog(it.requireActivity())
                    dialog.setContentView(R.layout.date_picker_dialog)

                    val buttonCancel = dialog.findViewById<TextView>(R.id.btReset)
                    val buttonApply = dialog.findViewById<TextView>(R.id.tvProductSearch)
                    val startDate = dialog.findViewById<TextView>(R.id.tvStartDate)
                    val startDateText = dialog.findViewById<TextView>(R.id.tvStartDateValue)
                    val endDate = dialog.findViewById<TextView>(R.id.tvEndDate)
                    val endDateText = dialog.findViewById<TextView>(R.id.tvEndDatevalue)
                    val errorMsg = dialog.findViewById<TextView>(R.id.tvErrorMessage)

                    // Both date fields get the same target views and differ only in the last
                    // argument: 0 for the start date and 1 for the end date.
                    startDate.setOnClickListener(
                        ApplyFilterClickListener(
                            it, startDateText, endDateText, endDate,
                            buttonApply, errorMsg, 0))

                    endDate.setOnClickListener(
                        ApplyFilterClickListener(
                            it, startDateText, endDateText, endDate,
                            buttonApply, errorMsg, 1))

                    // The dialog starts with only Cancel and the start date usable; the end date
                    // and Apply are disabled, and Apply is tinted gray.
                    buttonCancel.text = "Cancel"
                    buttonApply.text = "Apply"

                    buttonCancel.setEnabled(true)
                    endDate.setEnabled(false)
                    buttonApply.setEnabled(false)

                    (buttonApply as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.white_ffffff))
                    (buttonCancel as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.atd_blue))

                    buttonApply.backgroundTintList = ColorStateList.valueOf(it.resources.getColor(R.color.gray_acacac))

                    // Site colors are applied after the defaults, so for tirepros or atdonline
                    // they override Cancel's text color. In both cases the end date gets a lighter
                    // shade of the site color than the start date. Other sites keep the default
                    // colors.
                    val siteName = it.sharedPrefManager.getWebsite()
                    when {
                        siteName.equals("tirepros", ignoreCase = true) -> {
                            (buttonCancel as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.tp_orange))
                            (startDate as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.tp_orange))
                            (startDate as TextView).setCompoundDrawableTintList(ColorStateList.valueOf(it.resources.getColor(R.color.tp_orange)))
                            (endDate as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.tp_orange_70))
                            (endDate as TextView).setCompoundDrawableTintList(ColorStateList.valueOf(it.resources.getColor(R.color.tp_orange_70)))
                        }
                        siteName.equals("atdonline", ignoreCase = true) -> {
                            (buttonCancel as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.atd_blue))
                            (startDate as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.atd_blue))
                            (startDate as TextView).setCompoundDrawableTintList(ColorStateList.valueOf(it.resources.getColor(R.color.atd_blue)))
                            (endDate as TextView).setTextColor(ContextCompat.getColor(it.requireActivity(), R.color.atd_blue_light_20))
                            (endDate as TextView).setCompoundDrawableTintList(ColorStateList.valueOf(it.resources.getColor(R.color.atd_blue_light_20)))
                        }
                    }

                    // Cancel reuses this class with kind 9, which falls into the else branch and
                    // dismisses this same dialog.
                    buttonCancel.setOnClickListener(OrdersSearchClickListener(dialog, 9))
                    buttonApply.setOnClickListener(
                        MultiActionClickListener2(
                            startDateText,
                            endDateText, it, dialog, 4))

                    dialog.show()
                    // The filter is reported as "Date Range" as soon as the dialog opens, before
                    // any dates are picked or applied.
                    it.onFilterSelected("Date Range")
                }
            }
            // This kind goes to the same destination as kind 2.
            8 -> { // navigate to order details screen
                (listener as MyOrdersSearchFragment).findNavController().navigate(R.id.orderDetailsHomeScreenFragment)
            }
            else -> { // dismiss the date range dialog
                (listener as Dialog).dismiss()
            }
        }
    }
}
