/*
 * Handles the add-ons network result for the working quote details screen, reading and writing the
 * fragment's fields directly. On success it appends the returned add-ons and hides every view-mode
 * section while showing the edit-mode ones. It then builds new fees, subtotal, product and comment
 * adapters with vertical layout managers, repopulates the quote views and attaches click handlers
 * to the edit, save, send and cancel buttons. On error it shows the message as a toast; loading
 * and null results do nothing.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.models.myquotes.AddOnsResponse
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.CommentsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.EditQuoteSubTotalAdapter
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.setGone
import com.syretor.atdmobileapp.utils.setVisible
import com.syretor.atdmobileapp.utils.showToast

class AddOnsObserver(private val fragment: WorkingQuoteDetailsFragment) : (NetworkResult<AddOnsResponse>?) -> Unit {

    override fun invoke(result: NetworkResult<AddOnsResponse>?) {
        when (result) {

            is NetworkResult.Success -> {
                // Appends to the fragment's existing list instead of replacing it; a null body or
                // a null add-on list adds nothing.
                result.data?.addons?.forEach { fragment.addons.add(it) }
                // Fails fast if the view model has not been initialized yet
                fragment.mainViewModel

                // The double-bang throws if the fragment's binding is null, so this must only run
                // while the view exists.
                fragment.binding!!.apply {

                    viewModeHeader.setGone()

                    viewModeSummary.setGone()

                    viewModeProducts.setGone()

                    viewModeFees.setGone()

                    viewModeActions.setGone()

                    // The comments list is hidden here while still getting a new adapter further
                    // down.
                    rvComments.setGone()

                    viewModeTotals.setGone()

                    editModeHeader.setVisible()

                    btnEditProducts.setVisible()

                    btnEditFees.setVisible()

                    editModeTotals.setVisible()

                    btnEditActions.setVisible()


                    fragment.quoteFeesServicesAdapter =
                        EditQuoteFeesAdapterNew(
                            fragment::onClickItemEdit
                        )
                    fragment.quoteFeesServicesAdapter?.apply {
                        this.enabled = true
                        // Rows become editable only when the shared preference quoteOverRide is
                        // true; a missing key counts as false.
                        this.editable = fragment.sharedPrefManager.sharedPreferences.getBoolean("quoteOverRide",false)

                    }
                    rvFeesServices.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)
                    rvFeesServices.adapter = fragment.quoteFeesServicesAdapter

                    // Each list has nested scrolling turned off, so it does not dispatch nested
                    // scroll events to a scrolling parent.
                    rvFeesServices.isNestedScrollingEnabled = false

                    fragment.quoteSubTotalFeeAdapter =
                        EditQuoteSubTotalAdapter()

                    rvSubTotalFees.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)
                    rvSubTotalFees.adapter = fragment.quoteSubTotalFeeAdapter

                    rvSubTotalFees.isNestedScrollingEnabled = false

                    fragment.quoteProductParentAdapter =
                        ProductParentAdapterNew(
                            fragment::onClickItemEdit,
                            fragment.themeColor,
                            fragment.requireActivity()
                        )

                    rvProducts.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)
                    rvProducts.adapter = fragment.quoteProductParentAdapter

                    rvProducts.isNestedScrollingEnabled = false

                    fragment.quoteCommentAdapter =
                        CommentsAdapter()

                    rvComments.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)
                    rvComments.adapter = fragment.quoteCommentAdapter

                    rvComments.isNestedScrollingEnabled = false

                    // Runs only after all four adapters are assigned to the fragment and attached,
                    // so it sees the new instances rather than earlier ones.
                    fragment.populateQuoteViews()

                    // Every button shares one listener class; the integer passed in is the only
                    // thing that tells the handlers apart.
                    btnEditProducts.setOnClickListener(WorkingQuoteDetailsClickListener(fragment, 5))
                    btnEditFees.setOnClickListener(WorkingQuoteDetailsClickListener(fragment, 6))

                    btnEditActions.setOnClickListener(WorkingQuoteDetailsClickListener(fragment, 13))
                    btnSaveQuote.setOnClickListener(WorkingQuoteDetailsClickListener(fragment, 12))
                    btnSendQuote.setOnClickListener(WorkingQuoteDetailsClickListener(fragment, 14))
                    btnCancel.setOnClickListener(WorkingQuoteDetailsClickListener(fragment, 3))

                }
            }

            is NetworkResult.Error -> {

                // A null message is converted to the text null by toString before display.
                fragment.showToast(result.message.toString())

            }

            is NetworkResult.Loading -> {
            }

            else -> {

            }
        }
    }
}
