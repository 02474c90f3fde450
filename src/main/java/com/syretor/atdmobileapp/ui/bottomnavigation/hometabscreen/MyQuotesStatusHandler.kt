/*
 * Stores quote statuses from a successful status response in fragment.quoteStatus, where
 * MyQuotesResultHandler later reads them. Errors are shown through showMessage, and loading is
 * only logged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import com.syretor.atdmobileapp.models.myquotes.QuoteStatusResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showMessage

class MyQuotesStatusHandler(
    private val fragment: HomeTabFragment
) : Function1<NetworkResult<*>, Unit> {
    override fun invoke(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Success<*> -> {
                // Data that is not a QuoteStatusResponse throws ClassCastException. Null data or a
                // null status leaves the earlier quoteStatus unchanged.
                val status = (result.data as QuoteStatusResponse?)?.status
                if (status != null) {
                    fragment.quoteStatus = status
                }
            }
            is NetworkResult.Error -> {
                fragment.showMessage(result.message)
            }
            is NetworkResult.Loading -> {
                println("loading--")
            }
        }
    }
}
