package com.syretor.atdmobileapp.repository.middlewarebff

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.a_2

import com.syretor.atdmobileapp.api.QuoteDetailApi
import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.utils.NetworkResult

/**
 * Results go to the single resultLiveData, so the last finished request wins.
 */
class QuoteDetailsRepository(
    private val quoteDetailApi: QuoteDetailApi
) {

    val resultLiveData = MutableLiveData<NetworkResult<Any>>()

    /**
     * Exactly one of the three branches posts a result after a_2.t. A 2xx response with no body is
     * not treated as success.
     */
    suspend fun getQuote(request: QuoteDetailsRequest) {
        a_2.t(resultLiveData)
        val response = quoteDetailApi.getQuote(request)
        if (response.raw().isSuccessful && response.body() != null) {
            a_2.u(response.body(), 2, resultLiveData)
        } else if (response.errorBody() != null) {
            // Uses the HTTP status message from the raw response; the error body itself is never
            // read.
            resultLiveData.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            a_2.v(null, "something went wrong", resultLiveData)
        }
    }
}
