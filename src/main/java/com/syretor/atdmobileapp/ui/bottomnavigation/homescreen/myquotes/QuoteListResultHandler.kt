/*
 * Applies the quote-list request result to the quotes fragment. On success it rebuilds
 * fragment.retailQuote from the response and puts any quote from getQuoteDetails at the front. It
 * then feeds that list to the adapter and the count text, and derives the createdBy and modifiedBy
 * filter options from it. Error and Loading only toggle the k, i and r views. The handler
 * remembers which view lifecycle owner it last attached the filter drop-down observer to, so that
 * observer is added once per view lifecycle.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.LifecycleOwner
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myquotes.MyQuotesData
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class QuoteListResultHandler(private val fragment: ViewMyQuotesFragment) :
    Function1<NetworkResult<MyQuotesData?>, Unit> {
    /**
     * Holds the view lifecycle owner the filter observer was last attached to, and is null until
     * the first success.
     */
    private var filterObserverOwner: LifecycleOwner? = null

    override fun invoke(result: NetworkResult<MyQuotesData?>) {
        if (result is NetworkResult.Success) {
            hide(fragment.binding!!.k)
            hide(fragment.binding!!.i)
            show(fragment.binding!!.r)
            // A Success with null data only switches the views and registers the observer. The
            // quote list and the filter options keep their previous values.
            result.data?.let { it ->
                if (it.retailquote.isNotEmpty()) {
                    // The response list is copied into a new ArrayList, so the insert at index 0
                    // below changes only the fragment's list.
                    fragment.retailQuote = ArrayList(it.retailquote)
                    ViewMyQuotesFragment.getQuoteDetails(fragment)?.let { quoteDetailResponse ->
                        Common.toRetailquote(quoteDetailResponse)
                    }?.let { retailQuote ->
                        println("Here ...$retailQuote")
                        // A quote from getQuoteDetails goes first. For example, 3 fetched quotes
                        // plus this one give 4 rows and a count of 4 in n's text.
                        fragment.retailQuote.add(0, retailQuote)
                    }
                    fragment.adapter.submitList(fragment.retailQuote)
                    // Rebinds every row the adapter now holds, from index 0 to itemCount.
                    fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                    fragment.binding!!.n.text = fragment.getString(
                        R.string.viewMyQuotes_totalQuotes, fragment.retailQuote.size.toString()
                    )
                } else {
                    // With no fetched quotes, the list can still hold the quote from
                    // getQuoteDetails. The empty state is shown only if the list stays empty.
                    fragment.retailQuote = ArrayList()
                    ViewMyQuotesFragment.getQuoteDetails(fragment)?.let { quoteDetailResponse ->
                        Common.toRetailquote(quoteDetailResponse)
                    }?.let { retailQuote ->
                        println("Here ...$retailQuote")
                        fragment.retailQuote.add(0, retailQuote)
                    }

                    if (fragment.retailQuote.isEmpty()) {
                        fragment.showEmptyState()
                    } else {
                        fragment.adapter.submitList(fragment.retailQuote)
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                        fragment.binding!!.n.text = fragment.getString(
                            R.string.viewMyQuotes_totalQuotes, fragment.retailQuote.size.toString()
                        )
                    }
                }

                //populating the data in the filter options
                val createdBy: MutableList<FilterItem> = mutableListOf()
                createdBy.add(FilterItem(false, "All"))

                // Each distinct non-empty createdbyuserid follows the All entry in first-seen
                // order. For example, users a, b, a give All, a, b.
                val userIdAdded: ArrayList<String> = arrayListOf()
                for (item in fragment.retailQuote) {
                    val userId = item.quoteinfo.createdbyuserid
                    if (!userId.isNullOrEmpty() && !userIdAdded.contains(userId) && userId.isNotEmpty()) {
                        userIdAdded.add(userId)
                        createdBy.add(FilterItem(false, userId))
                    }
                }

                fragment.filterOptionQuotes.createdBy = createdBy

                val modifiedBy: MutableList<FilterItem> = mutableListOf()
                modifiedBy.add(FilterItem(false, "All"))

                val commentedByAdded: ArrayList<String> = arrayListOf()
                // modifiedBy is built from comment authors: each distinct non-empty commentedby
                // across all quotes and their comments, in first-seen order, after All.
                for (quoteDetail in fragment.retailQuote) {
                    for (item in quoteDetail.quotecomments) {
                        val commentedBy = item.commentedby
                        if (!commentedBy.isNullOrEmpty() && commentedBy.isNotEmpty() && !commentedByAdded.contains(
                                item.commentedby
                            )
                        ) {
                            commentedByAdded.add(item.commentedby ?: "")
                            modifiedBy.add(FilterItem(false, item.commentedby))
                        }
                    }
                }

                fragment.filterOptionQuotes.modifiedBy = modifiedBy
            }
            // Registered once per view lifecycle owner, so a later success does not add another
            // observer on the same lifecycle owner.
            if (filterObserverOwner !== fragment.viewLifecycleOwner) {
                filterObserverOwner = fragment.viewLifecycleOwner
                // The observer is tied to the view lifecycle, so LiveData removes it when that
                // view is destroyed.
                fragment.mainViewModel.filterDropDownSelection.observe(
                    fragment.viewLifecycleOwner, FunctionObserver(
                        DropDownListenerFilterOptions(
                            fragment
                        ), 6
                    )
                )
            }
        } else if (result is NetworkResult.Error) {
            // Error leaves the quote list and the filter options untouched and only swaps which
            // views are visible.
            hide(fragment.binding!!.k)
            hide(fragment.binding!!.r)
            show(fragment.binding!!.i)
        } else if (result is NetworkResult.Loading) {
            show(fragment.binding!!.k)
        }
    }
}
