/*
 * Routes a click to one of seven behaviours chosen by the action code fixed at construction. The
 * target is typed as View.OnCreateContextMenuListener, a supertype that both Fragment and Dialog
 * implement, so one class can serve the approvals screen's buttons and the reject dialog's cancel
 * button. Each branch casts the target to the type it expects, so the target and action must be
 * paired correctly or the click throws ClassCastException. Action 5 builds the reject dialog and
 * wires its buttons back to this class with action 6 and to MultiActionClickListener.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.ui.bottomnavigation.CallbackAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common

// Shared click handler: actions 0-5 act on a SubmitApprovalsFragment, any other action dismisses a Dialog.
class ApprovalsActionClickListener(val target: View.OnCreateContextMenuListener, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment = target as SubmitApprovalsFragment
                val cartFragment = CartFragment(fragment.cartFragmentCallback())
                // The cart sheet is shown through the activity's fragment manager under the tag
                // "CartFragment", with a callback supplied by the approvals fragment.
                cartFragment.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                // An analytics bundle is built from the fragment's user data and labels, then
                // handed on together with the "header_nav" name.
                val tealiumEventName = Common.createEventBundle(
                    fragment.firebaseAnalytics,
                    fragment.sharedPrefManager,
                    "any",
                    "Cart",
                    "Click",
                    "Cart icon"
                )
                fragment.firebaseAnalytics.logEvent("header_nav", tealiumEventName)
            }

            1 -> {
                val fragment = target as SubmitApprovalsFragment
                val currentDestination = fragment.findNavController().currentDestination
                // A null destination also triggers navigation; the check only skips navigating
                // when the home destination is already current.
                if (currentDestination == null || currentDestination.id != R.id.HomeToHomeNewFragment) {
                    fragment.findNavController().navigate(R.id.action_approvals_to_home, null, null)
                }
            }

            2 -> {
                (target as SubmitApprovalsFragment).findNavController()
                    .navigate(R.id.action_approvals_to_order_track, null, null)
            }
            3 -> {
                val fragment = target as SubmitApprovalsFragment
                // The button's label doubles as the toggle state: "select all" switches to
                // "deselect all" and vice versa.
                if (fragment.binding.selectAllButton.text.equals(fragment.resources.getString(R.string.select_all))) {
                    fragment.binding.selectAllButton.text =
                        fragment.resources.getString(R.string.deselect_all)
                    // The adapter flag is set and the list is redrawn before the fragment updates
                    // its own selection.
                    fragment.adapter.selectAll = true
                    fragment.adapter.notifyDataSetChanged()
                    fragment.selectAllItems()
                } else {
                    fragment.binding.selectAllButton.text =
                        fragment.resources.getString(R.string.select_all)
                    fragment.adapter.selectAll = false
                    fragment.adapter.notifyDataSetChanged()
                    fragment.deselectAllItems()
                }
            }
            4 -> {
                //approve order
                val fragment = target as SubmitApprovalsFragment
                val tealiumEventName = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager,
                    "Pending Orders List", "Order Approval", "Click", "Order approved"
                )

                // screen_name is added on top of the fields that analyticsBundle already filled
                // in.
                tealiumEventName.putString("screen_name", "Pending Orders List")
                fragment.firebaseAnalytics.logEvent("approve_order", tealiumEventName)
                // The counter marks the last id. With three selected ids, the third pass sets
                // lastLoopReached before its request is observed. An empty selection sends nothing
                // and leaves the flag unchanged.
                var count = 0
                fragment.selectedOrders.forEach { cartId ->
                    count++
                    if (count == fragment.selectedOrders.size) {
                        fragment.lastLoopReached = true
                    }
                    val approveOrder = ApproveOrder()
                    approveOrder.cartid = cartId
                    approveOrder.locationnumber = fragment.locationNumber
                    approveOrder.approvalstatus = "true"
                    approveOrder.comments = ""
                    // One approval request is sent per cart id, each observed with the view's
                    // lifecycle owner, so its results stop arriving once the view is destroyed.
                    fragment.submitApprovalsViewModel.approvePendingOrder(approveOrder)
                        .observe(fragment.viewLifecycleOwner, CallbackAdapter(1, fragment, "approve"))
                }
            }
            5 -> {
                val fragment = target as SubmitApprovalsFragment
                val dialog = Dialog(fragment.requireActivity(), R.style.RejectDialog)
                dialog.setContentView(R.layout.layout_reject_approvals)
                // The window background is made transparent so only the layout's own background
                // shows.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val cancel: TextView = dialog.findViewById(R.id.cancel)
                val reject: TextView = dialog.findViewById(R.id.reject)
                val etComments: EditText = dialog.findViewById(R.id.etComments)
                // Both dialog buttons take their text colour from the fragment's theme colour
                // resource.
                cancel.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.accentColor
                    )
                )
                reject.setTextColor(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.accentColor
                    )
                )
                // Cancel reuses this class with action 6, which reaches the else branch and
                // dismisses this dialog.
                cancel.setOnClickListener(
                    ApprovalsActionClickListener(
                        dialog,
                        6
                    )
                )
                // Reject passes the fragment, the comment field and the dialog to
                // MultiActionClickListener with action 1.
                reject.setOnClickListener(
                    MultiActionClickListener(
                        fragment,
                        etComments,
                        dialog,
                        1
                    )
                )
                // The dialog stays open until cancel or reject handles it.
                dialog.show()
            }
            else -> (target as Dialog).dismiss()
        }
    }

}
