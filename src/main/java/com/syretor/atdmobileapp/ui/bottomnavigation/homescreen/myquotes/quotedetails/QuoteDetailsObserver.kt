/*
 * Handles the quote details result: success swaps in the new quote while keeping the consumer info
 * already on the fragment and repopulates the views, error hides the progress bar, and loading
 * only prints a line.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.setGone

class QuoteDetailsObserver(private val fragment: WorkingQuoteDetailsFragment) :
    (NetworkResult<QuoteDetailsResponse>?) -> Unit {

    override fun invoke(result: NetworkResult<QuoteDetailsResponse>?) {

        when (result) {

            is NetworkResult.Loading -> {

                println("loading")

            }

            is NetworkResult.Error -> {

                fragment.binding!!.apply {
                    progressBar.setGone()
                }

                println("Error")

            }

            is NetworkResult.Success -> {

                // A success with null data leaves the current quote untouched.
                result.data?.let { mQuoteDetailsResponse ->

                    val consumerinfo = fragment.retailquote.consumerinfo

                    // The response's own consumer info is discarded: the previous value captured
                    // just above is put back right after the swap.
                    fragment.retailquote = mQuoteDetailsResponse

                    fragment.retailquote.consumerinfo = consumerinfo

                    fragment.populateQuoteViews()

                }

            }

            else -> {

            }
        }
    }
}
