/*
 * Turns the quote status response into filter options. It stores the status names on the fragment,
 * builds a sorted status list that includes an All Statuses entry, and sets a fixed list of
 * last-modified choices. Nothing changes when data or its status is null. Error and Loading only
 * print.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.models.myquotes.QuoteStatusResponse
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class QuoteStatusResultHandler(private val fragment: ViewMyQuotesFragment) : Function1<NetworkResult<QuoteStatusResponse?>, Unit> {
    override fun invoke(result: NetworkResult<QuoteStatusResponse?>) {
        when (result) {
            is NetworkResult.Success -> {
                //list of quote status
                result.data?.let {
                    if (it.status != null) {
                        // quoteStatus is replaced only when a status list arrives. Otherwise, the
                        // bundle built in QuoteProductsResultHandler keeps the previous list.
                        fragment.quoteStatus = it.status!!
                        //status
                        val status = mutableListOf<FilterItem>()
                        for (name in fragment.quoteStatus) {
                            status.add(FilterItem(false, name))
                        }
                        //add all of the statuses option
                        status.add(FilterItem(false, "All Statuses"))

                        // With the added entry the size is at least 1, so sorting is skipped only
                        // when the response has no statuses. Sorting by name is case-sensitive and
                        // places All Statuses alphabetically. For example, Approved and All
                        // Statuses sort to All Statuses, Approved.
                        if (status.size > 1) {
                            status.sortBy { item ->
                                item.name
                            }
                        }

                        fragment.filterOptionQuotes.status = status
                        //last modified
                        val lastModified = mutableListOf<FilterItem>()
                        // These choices do not depend on the response, but they are only set when
                        // a status list is present.
                        lastModified.add(FilterItem(false, "None"))
                        lastModified.add(FilterItem(false, "Last 24 Hours"))
                        lastModified.add(FilterItem(false, "Last 7 Days"))
                        lastModified.add(FilterItem(false, "Last 30 Days"))
                        lastModified.add(FilterItem(false, "Specify Date Range"))
                        fragment.filterOptionQuotes.lastModified = lastModified
                    }
                }
            }

            is NetworkResult.Error -> {
                println("ERROR?????" + result.message)
            }

            is NetworkResult.Loading -> {
                println("loading?????")
            }
        }
    }
}
