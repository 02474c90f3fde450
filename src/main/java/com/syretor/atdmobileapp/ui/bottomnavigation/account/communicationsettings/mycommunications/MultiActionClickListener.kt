/*
 * Routes one click to one of several handlers chosen by actionType: dropdown, sort and vehicle
 * make, size, value and year selections in adapters, order rejection in two approval screens, and
 * starting voice search in three screens. The meaning of target, value and context changes with
 * each branch. onClick casts them to the types that branch expects, so a listener built with
 * values that do not match its actionType throws ClassCastException when clicked. The rejection
 * branches log an analytics event, build ApproveOrder requests from the EditText text, observe the
 * view model result with a CallbackAdapter and then dismiss the dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.ui.bottomnavigation.CallbackAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsFragment
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.SortAdapter
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.KeyWordSearchFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.ui.selectlocation.SelectLocation
import com.syretor.atdmobileapp.ui.vehicle.make.MakeAdapter
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.SizeAdapter
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.ValueAdapter
import com.syretor.atdmobileapp.ui.vehicle.year.YearsAdapter
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.visible

import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens and adapters; [actionType] selects which handler runs.
 */
class MultiActionClickListener : View.OnClickListener {
    /**
     * Object the branch acts on: an adapter, an approvals fragment or the TextView whose icon
     * changes.
     */
    @JvmField
    val target: Any
    /**
     * Branch input: a selected string, the comment EditText, or the screen that owns the speech
     * recognizer.
     */
    @JvmField
    val value: Any
    /**
     * Branch helper: a view holder, the confirmation Dialog, the speech Intent, or a Ref.ObjectRef
     * whose element is passed to SizeAdapter.
     */
    @JvmField
    val context: Any
    /**
     * Selects the branch in onClick; any value other than 0 to 9 falls to the YearsAdapter branch.
     */
    @JvmField
    val actionType: Int

    /**
     * Takes context before value, the reverse of the other constructor's order, and stores each
     * under its matching field.
     */
    constructor(target: ListAdapter<*, *>, context: Any, value: String, actionType: Int) {
        this.target = target
        this.value = value
        this.context = context
        this.actionType = actionType
    }

    /**
     * General form: arguments are stored as given, in the order target, value, context.
     */
    constructor(target: Any, value: Any, context: Any, actionType: Int) {
        this.target = target
        this.value = value
        this.context = context
        this.actionType = actionType
    }

    /**
     * value.let and context.let only rename the non-null fields, so no branch is skipped. Each
     * branch performs its casts at click time.
     */
    override fun onClick(v: View?) {
        value.let { mValue ->
            context.let { mContext ->
                val mTarget: Any? = target
                when (actionType) {

                    /**
                     * actionType value 0 corresponds to a DropdownMenuAdapter item click
                     */
                    0 -> {
                        (mTarget as DropdownMenuAdapter).onItemClick(
                            mValue as String,
                            (mContext as DropdownMenuAdapter.DropdownMenuHolder).bindingAdapterPosition
                        )
                    }


                    /**
                     * actionType value 1 rejects every pending order listed in SubmitApprovalsFragment
                     */
                    1 -> {
                        (mTarget as SubmitApprovalsFragment).firebaseAnalytics.apply {
                            // Builds the event bundle from the analytics instance and the
                            // fragment's class name, then adds screen_name before logEvent sends
                            // it.
                            val bundle = Common.createEventBundle(
                                this,
                                mTarget.getClassName(),
                                "Pending Orders List", "Order Approval", "Click",
                                "Order rejected"
                            ).apply { putString("screen_name", "Pending Orders List") }
                            logEvent("reject_order", bundle)
                        }

                        // Sends one request per pending cart id. lastLoopReached is set just
                        // before the final id's request, so for three ids it becomes true at index
                        // 2. An empty list sends nothing and leaves both the flag and the dialog
                        // unchanged.
                        for (i in mTarget.pendingorderlisting.indices) {
                            if (i + 1 == mTarget.pendingorderlisting.size) {
                                mTarget.lastLoopReached = true
                            }
                            // approvalstatus is the string false, marking a rejection, and every
                            // order carries the same comment text read from the EditText.
                            val approveOrder = ApproveOrder().apply {
                                cartid = mTarget.pendingorderlisting[i]
                                locationnumber = mTarget.locationNumber
                                approvalstatus = "false"
                                comments = (mValue as EditText).text.toString()
                            }
                            // Observing with viewLifecycleOwner ties each result callback to the
                            // fragment's view; CallbackAdapter receives type 1 and the tag reject.
                            mTarget.submitApprovalsViewModel.approvePendingOrder(approveOrder).observe(
                                mTarget.viewLifecycleOwner, CallbackAdapter(
                                    1,
                                    mTarget,
                                    "reject"
                                )
                            )
                            (mContext as Dialog).dismiss()
                        }
                    }


                    /**
                     * actionType value 2 rejects the order shown in MyOrderDetailsFragment
                     */
                    2 -> {
                        (mTarget as MyOrderDetailsFragment).firebaseAnalytics.apply {
                            // Same analytics event as actionType 1, logged from the order details
                            // screen.
                            val bundle = Common.createEventBundle(
                                this,
                                mTarget.getClassName(),
                                "Pending Orders List", "Order Approval", "Click",
                                "Order rejected"
                            ).apply { putString("screen_name", "Pending Orders List") }
                            logEvent("reject_order", bundle)
                        }

                        /**
                         * Reject pending order via API call
                         */
                        mTarget.binding!!.progressBar.visible()
                        // The progress bar is shown before this request is built. The string
                        // templates turn a null approvedOrderData, cartid or locationNumber into
                        // the text null.
                        val approveOrder = ApproveOrder().apply {
                            cartid = "${mTarget.approvedOrderData?.cartid}"
                            locationnumber = "${mTarget.locationNumber}"
                            approvalstatus = "false"
                            comments = (mValue as EditText).text.toString()
                        }
                        // Observes the result with CallbackAdapter type 2, and the dialog is
                        // dismissed right after the observer is registered.
                        mTarget.submitApprovalsViewModel.approvePendingOrder(approveOrder).observe(
                            mTarget.viewLifecycleOwner, CallbackAdapter(
                                2,
                                mTarget,
                                "reject"
                            )
                        )
                        (mContext as Dialog).dismiss()
                    }

                    /**
                     * actionType value 3 corresponds to a SortAdapter option click
                     */
                    3 -> {
                        (mTarget as SortAdapter).apply {
                            // Passes the holder's radioButtonYear view to setSelectedBrandIcon,
                            // then reports the chosen sort option string to onSortSelected.
                            setSelectedBrandIcon((mContext as SortAdapter.ViewHolderSort).binding.radioButtonYear)
                            onSortSelected(mValue as String)
                        }
                    }

                    /**
                     * actionType value 4 starts speech recognition in KeyWordSearchFragment
                     */
                    4 -> {
                        // In the speech branches value is the screen, context is the recognizer
                        // Intent and target is the tapped TextView.
                        val speechFragment = mValue as KeyWordSearchFragment
                        val speechIntent = mContext as Intent
                        // The bare cast throws if target is not a TextView, and otherwise
                        // smart-casts it for the next line.
                        mTarget as TextView

                        // The zeros mean no drawable on the left, top and right sides, so only the
                        // bottom pressed-keyboard icon is shown.
                        mTarget.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.keyboard_background_pressed_ic)
                        // Begins listening with the Intent supplied as context.
                        speechFragment.speechRecognizer.startListening(speechIntent)
                    }


                    /**
                     * actionType value 5 starts speech recognition in TiresBrandFragment
                     */
                    5 -> {
                        // Same steps as actionType 4, for TiresBrandFragment.
                        val speechFragment = mValue as TiresBrandFragment
                        val speechIntent = mContext as Intent
                        mTarget as TextView
                        mTarget.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.keyboard_background_pressed_ic)
                        speechFragment.speechRecognizer.startListening(speechIntent)
                    }

                    /**
                     * actionType value 6 starts speech recognition in SelectLocation
                     */
                    6 -> {
                        // Same steps as actionType 4, with SelectLocation as the screen.
                        val selectLocation = mValue as SelectLocation
                        val speechIntent = mContext as Intent
                        mTarget as TextView
                        mTarget.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.keyboard_background_pressed_ic)
                        selectLocation.speechRecognizer.startListening(speechIntent)
                    }

                    /**
                     * actionType value 7 corresponds to a MakeAdapter item click
                     */
                    7 -> {
                        (mTarget as MakeAdapter).apply {
                            // Passes the holder's radioButtonYear view to setBrandImage, then
                            // reports the selected make string to onMakeSelected.
                            setBrandImage((mContext as MakeAdapter.MakeViewHolder).binding.radioButtonYear)
                            onMakeSelected(mValue as String)
                        }
                    }

                    /**
                     * actionType value 8 corresponds to a SizeAdapter item click
                     */
                    8 -> {
                        (mTarget as SizeAdapter).onSizeSelected(
                            (mContext as Ref.ObjectRef<*>).element,
                            mValue as String
                        )
                    }

                    /**
                     * actionType value 9 corresponds to a ValueAdapter item click
                     */
                    9 -> {
                        (mTarget as ValueAdapter).apply {
                            // Same pattern as the make branch: bindBrandIcon gets the holder's
                            // radio button, then onItemSelected gets the value string.
                            bindBrandIcon((mContext as ValueAdapter.ViewHolder).binding.radioButtonYear)
                            onItemSelected(mValue as String)
                        }
                    }

                    /**
                     * Any other actionType value corresponds to a YearsAdapter item click
                     */
                    else -> {

                        (mTarget as YearsAdapter).apply {
                            // Default branch: context must be a YearsAdapter.YearViewHolder, and
                            // value is the year string passed to onYearClick.
                            setBrandIcon((mContext as YearsAdapter.YearViewHolder).binding.radioButtonYear)
                            onYearClick(mValue as String)
                        }
                    }
                }
            }
        }
    }
}
