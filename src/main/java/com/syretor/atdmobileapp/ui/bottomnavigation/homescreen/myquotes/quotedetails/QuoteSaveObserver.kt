/*
 * Handles the result of saving a quote. Success hides the progress bar and clears the three cached
 * quote-details entries for the current location. If the price changed, it then sends an update
 * request built from the first saved quote, with the phone split into area code and number;
 * otherwise it opens the fragment's popup. Error shows a toast, hides the progress bar and opens a
 * save-failed dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.app.Dialog
import android.widget.TextView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myquotes.MyQuotesData
import com.syretor.atdmobileapp.models.myquotes.UpdateRequestBody
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.setGone
import com.syretor.atdmobileapp.utils.setVisible
import com.syretor.atdmobileapp.utils.showToast
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.DialogDismissClickListener
import androidx.privacysandbox.ads.adservices.adid.setUpDialog

class QuoteSaveObserver(private val fragment: WorkingQuoteDetailsFragment) : (NetworkResult<MyQuotesData>?) -> Unit {

    override fun invoke(result: NetworkResult<MyQuotesData>?) {
        when (result) {

            is NetworkResult.Success -> {

                fragment.binding!!.apply {

                    progressBar.setGone()

                    // Cached keys are the fixed prefix plus the location number; with no location
                    // number nothing is removed.
                    fragment.sharedPrefManager.getLocationNumber()?.let { locationNumber ->
                        fragment.sharedPrefManager.sharedPreferences.edit()
                            .remove("QUOTE_DETAILS_RESPONSE" + locationNumber).apply()
                        fragment.sharedPrefManager.sharedPreferences.edit()
                            .remove("QUOTE_DETAILS_PRODUCT_LIST" + locationNumber).apply()
                        fragment.sharedPrefManager.sharedPreferences.edit()
                            .remove("QUOTE_DETAILS_REQUEST" + locationNumber).apply()
                    }

                    if (fragment.isPriceChanged) {

                        // If the response or its quote list is null, the previously stored save
                        // item is kept and used below.
                        result.data?.retailquote?.first()?.let {

                            fragment.retailquoteSaveResponseItem = result.data.retailquote.first()

                        }

                        // The progress bar is shown again for the follow-up update request.
                        progressBar.setVisible()

                        val body = UpdateRequestBody()

                        body.locationnumber = fragment.sharedPrefManager.getLocationNumber().toString()

                        val consumerinfo = fragment.retailquoteSaveResponseItem.consumerinfo

                        // Reads the phone from the consumer info object itself, so the two
                        // assignments below overwrite fields on that same object held by the
                        // stored save item.
                        val phone =
                            WorkingQuoteDetailsFragment.splitPhoneNumber(fragment.retailquoteSaveResponseItem.consumerinfo.phone)

                        consumerinfo.areacode = phone.first
                        consumerinfo.phone = phone.second

                        body.consumerinfo = consumerinfo
                        body.quoteid = fragment.retailquoteSaveResponseItem.retailquoteid

                        // The comment is sent only after the comment text watcher has fired at
                        // least once; otherwise the body keeps its default comment.
                        if(fragment.hasLoadedAddons){
                            body.quotecomment = fragment.filterText
                        }

                        if (fragment.isPriceChanged) {
                            body.sendemailtoconsumer = true
                        }

                        fragment.myQuotesViewModel.updateRetailQuote(body)

                    } else {

                        WorkingQuoteDetailsFragment.showPopup(fragment)

                    }

                }
            }

            is NetworkResult.Error -> {
                fragment.showToast(result.message.toString())
                fragment.binding!!.apply {
                    progressBar.setGone()
                }

                val dialog = Dialog(fragment.requireActivity())

                // The dialog is set up with the save-error layout, and the returned object's
                // background is made transparent only when it is not null.
                setUpDialog(
                    dialog,
                    1,
                    false,
                    R.layout.content_payment_save_error
                )?.setBackgroundDrawableResource(android.R.color.transparent)

                // Each lookup throws if the layout lacks that view id.
                val tvClose = dialog.findViewById<TextView>(R.id.tvClose)!!
                val tvContent = dialog.findViewById<TextView>(R.id.tvContent)!!
                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)!!

                tvTitle.text = "Save is NOT successful"
                tvContent.text = fragment.getString(R.string.error_save_unsuccessful)

                tvClose.setOnClickListener(DialogDismissClickListener(dialog, 1))

                dialog.show()


            }

            is NetworkResult.Loading -> {
            }

            else -> {

            }
        }
    }
}
