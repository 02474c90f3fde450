/*
 * Fetches a quote for a QuoteDetailsRequest through QuoteDetailApi and publishes the outcome on
 * resultLiveData, which observers share. getQuote must run in a coroutine: it hands resultLiveData
 * to the loading helper, awaits the response, then goes to the success helper, a posted
 * NetworkResult.Error, or the generic error helper.
 */
package com.syretor.atdmobileapp.repository.middlewarebff

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData

import com.syretor.atdmobileapp.api.QuoteDetailApi
import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.utils.NetworkResult

class QuoteDetailsRepository(
    private val quoteDetailApi: QuoteDetailApi
) {

    val resultLiveData = MutableLiveData<NetworkResult<Any>>()

    /**
     * Exactly one of the three branches posts a result after Loading. A 2xx response with no body is
     * not treated as success.
     */
    suspend fun getQuote(request: QuoteDetailsRequest) {
        sealedRootResultLoadingData(resultLiveData)
        val response = quoteDetailApi.getQuote(request)
        if (response.raw().isSuccessful && response.body() != null) {
            sealedRootResultSuccessData(response.body()!!, 2, resultLiveData)
        } else if (response.errorBody() != null) {
            // postValue is used, so this can run off the main thread. The message is the raw
            // response's HTTP status text, and the error body is never read.
            resultLiveData.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            sealedRootResultErrorData(null, "something went wrong", resultLiveData)
        }
    }
}
