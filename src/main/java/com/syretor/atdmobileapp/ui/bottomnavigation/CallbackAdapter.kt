/*
 * Routes several unrelated callback interfaces through one class. Each override casts owner and
 * payload to the types that callback expects, and kind picks a branch only in onChanged and
 * execute. A wrong owner or payload type fails at the cast with a ClassCastException rather than
 * at construction, so whoever builds an instance must match kind, owner and payload to the
 * interface it is registered as. onChanged turns approve and reject network results into dialogs
 * and progress bar changes. The other overrides handle bottom navigation reselection, in-app
 * message display, traced component creation, event store writes and login task completion.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation

import com.syretor.atdmobileapp.R

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Trace
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.databinding.AlertBinding
import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.models.approveorder.ApproveResponse
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.DismissClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsFragment
import com.syretor.atdmobileapp.ui.login.LoginFragment
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.display.internal.Logging
import com.google.firebase.inappmessaging.model.InAppMessage

// Shared callback; [kind] selects which behaviour applies to [owner] and [payload].
class CallbackAdapter(
    val kind: Int,
    val owner: Any,
    val payload: Any?,
) : Observer<Any?>,
        NavigationBarView.OnItemReselectedListener,
        FirebaseInAppMessagingDisplay,
        ComponentFactory<Any?>,
        SynchronizationGuard.CriticalSection<Any?>,
        OnCompleteListener<Any?> {
        /**
         * Unchecked cast: value is treated as a NetworkResult<ApproveResponse> or null, and a null
         * value matches none of the is checks below, so nothing happens.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
                val result = value as NetworkResult<ApproveResponse>?
                when (kind) {
                        // kind 1 serves the batch approvals fragment; every other kind value falls
                        // to the single order details branch.
                        1 -> {
                                val fragment = owner as SubmitApprovalsFragment
                                // payload is the action string; only a case-insensitive match of
                                // "approve" gives the approved texts, so "APPROVE" approves and
                                // any other string, such as "reject", gets the rejected texts.
                                val action = payload as String
                                if (result is NetworkResult.Success) {
                                        // showSuccessDialog gates the dialog and is cleared once
                                        // the first one is shown, so a Success delivered again
                                        // while the flag stays false shows nothing and leaves the
                                        // progress bar as it is.
                                        if (result.data != null && fragment.showSuccessDialog) {
                                                val dialog = Dialog(fragment.requireActivity(), R.style.AppDialog)
                                                val inflater = fragment.context?.getSystemService("layout_inflater") as LayoutInflater
                                                val binding = AlertBinding.inflate(inflater)
                                                dialog.setContentView(binding.root)
                                                // A transparent window background leaves only the
                                                // inflated layout's own background visible.
                                                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                                // Back press and outside touches cannot close the
                                                // dialog, so closing it is left to the OK button's
                                                // listener.
                                                dialog.setCancelable(false)
                                                val colorStateList = ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColor)
                                                binding.btnOk.setTextColor(colorStateList)
                                                if (action.equals("approve", ignoreCase = true)) {
                                                        binding.tvTitle.text = "Success"
                                                        // The count is the size of the fragment's
                                                        // selectedOrders at the moment the result arrives.
                                                        binding.tvMessage.text = "You approved " + fragment.selectedOrders.size + " order"
                                                } else {
                                                        binding.tvTitle.text = "Order Rejected"
                                                        binding.tvMessage.text = "You rejected " + fragment.selectedOrders.size + " order"
                                                }
                                                binding.btnOk.setOnClickListener(ActionClickListener(4, dialog, fragment))
                                                dialog.show()
                                                // _binding is force-unwrapped, so this branch must
                                                // only run while the fragment's view exists.
                                                fragment._binding!!.progressBar.hide()
                                                fragment.showSuccessDialog = false
                                        }
                                } else if (result is NetworkResult.Error) {
                                        // On Error the result's message is shown in a plain alert
                                        // and the progress bar is hidden; no flag gates this, so
                                        // each Error delivered shows its own alert.
                                        val builder = AlertDialog.Builder(fragment.requireActivity())
                                        builder.setMessage(result.message)
                                        builder.setPositiveButton("OK", DismissClickListener(0))
                                        builder.show()
                                        fragment._binding!!.progressBar.hide()
                                } else if (result is NetworkResult.Loading) {
                                        // Loading only shows the progress bar; a later Success or
                                        // Error hides it again.
                                        fragment._binding!!.progressBar.show()
                                }
                        }

                        else -> {
                                // Same flow as kind 1 but for one order: the count in the message
                                // is fixed at 1 and there is no showSuccessDialog gate, so every
                                // non-null Success shows a dialog.
                                val fragment = owner as MyOrderDetailsFragment
                                val action = payload as String
                                if (result is NetworkResult.Success) {
                                        if (result.data != null) {
                                                val dialog = Dialog(fragment.requireActivity(), R.style.AppDialog)
                                                val inflater = fragment.context?.getSystemService("layout_inflater") as LayoutInflater
                                                val binding = AlertBinding.inflate(inflater)
                                                dialog.setContentView(binding.root)
                                                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                                dialog.setCancelable(false)
                                                val colorStateList = ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColor)
                                                binding.btnOk.setTextColor(colorStateList)
                                                if (action.equals("approve", ignoreCase = true)) {
                                                        binding.tvTitle.text = "Success"
                                                        binding.tvMessage.text = "You approved 1 order"
                                                } else {
                                                        binding.tvTitle.text = "Order Rejected"
                                                        binding.tvMessage.text = "You rejected 1 order"
                                                }
                                                binding.btnOk.setOnClickListener(ActionClickListener(7, dialog, fragment))
                                                dialog.show()
                                                fragment._binding!!.progressBar.hide()
                                        }
                                } else if (result is NetworkResult.Error) {
                                        val builder = AlertDialog.Builder(fragment.requireActivity())
                                        builder.setMessage(result.message)
                                        builder.setPositiveButton("OK", DismissClickListener(1))
                                        builder.show()
                                        fragment._binding!!.progressBar.hide()
                                } else if (result is NetworkResult.Loading) {
                                        fragment._binding!!.progressBar.show()
                                }
                        }
                }
        }

        /**
         * Runs only when the already selected tab is tapped again; ids other than the three below
         * do nothing.
         */
        override fun onNavigationItemReselected(item: MenuItem) {
                val fragment = owner as BottomNavigationScreenFragmentNew
                // payload is the controller used for the tab stacks, while the reset case uses the
                // fragment's own findNavController(), which need not be the same controller.
                val navController = payload as NavHostController
                when (item.itemId) {
                        R.id.bottom_nav_tab_a -> {
                                // Pops back to the destination whose id equals the menu item id
                                // and keeps it there (inclusive is false); this relies on tab ids
                                // matching destination ids, and if that destination is not on the
                                // stack nothing is popped.
                                navController.popBackStack(item.itemId, false)
                        }
                        R.id.bottom_nav_tab_reset -> {
                                // Reload the graph and open its screen again
                                fragment.findNavController().setGraph(R.xml.nav_graph)
                                // The action id must be reachable from the new graph's start
                                // destination, which setGraph has just made current.
                                fragment.findNavController().navigate(R.id.action_reset_to_start, null, null)
                        }
                        R.id.bottom_nav_tab_b -> {
                                navController.popBackStack(item.itemId, false)
                        }
                }

        }

        /**
         * owner is the library's display object, whose inAppMessage field marks whether a message
         * is showing, so only one message is shown at a time; a trigger that arrives while one is
         * active is logged and dropped.
         */
        override fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
                val display = owner as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay
                if (display.inAppMessage == null) {
                        display.inAppMessage = inAppMessage
                        // Setting inAppMessage before showActiveFiam means any trigger that
                        // arrives during the show already sees a non-null message and is skipped.
                        display.callbacks = callbacks
                        display.showActiveFiam(payload as Activity)
                        return
                }
                Logging.logd("Active FIAM exists. Skipping trigger")
        }

        /**
         * Wraps another component's factory: owner is the trace section name and payload is the
         * component whose factory builds the instance.
         */
        override fun create(container: ComponentContainer): Any? {
                try {
                        Trace.beginSection(owner as String)
                        return (payload as Component<*>).factory.create(container)
                } finally {
                        Trace.endSection()
                }
        }

        @Suppress("UNCHECKED_CAST")
        override fun execute(): Any? {
                // kind 4 records the events in payload as successful in the event store; any other
                // kind treats payload as a map from string key to Int count.
                when (kind) {
                        4 -> (owner as EventStore).recordSuccess(payload as Iterable<Nothing>)
                        else -> {
                                val uploader = owner as ClientHealthMetricsStore
                                for (entry in (payload as HashMap<*, *>).entries) {
                                        // One dropped record is written per entry: an entry "k" to
                                        // 3 becomes recordLogEventDropped(3L, INVALID_PAYLOD,
                                        // "k"), and the Int cast fails for any other value type.
                                        uploader.recordLogEventDropped(
                                                (entry.value as Int).toLong(),
                                                LogEventDropped.Reason.INVALID_PAYLOD,
                                                entry.key as String
                                        )
                                }
                        }
                }
                // CriticalSection requires a return value; both branches return null.
                return null
        }

        @Suppress("UNCHECKED_CAST")
        override fun onComplete(task: Task<Any?>) {
                // Only the task's success flag is used; the list handed on is the payload captured
                // at construction, not task.result.
                val fragment = owner as LoginFragment
                if (task.isSuccessful) {
                        fragment.handleUserList(payload as List<User>)
                } else {
                        // When the exception or its message is null, the fixed fallback text is
                        // logged instead.
                        val error = task.exception?.message ?: "Error creating user"
                        fragment.firebaseCrashlytics.log(error)
                }
        }

}
