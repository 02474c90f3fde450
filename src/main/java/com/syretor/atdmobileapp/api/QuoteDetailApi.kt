package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Prices a quote: items, add-ons and subtotal add-ons in, totals and taxes out.
 */
interface QuoteDetailApi {

    @POST("/quotes/details")
    suspend fun getQuote(@Body request: QuoteDetailsRequest): Response<QuoteDetailsResponse>
}
