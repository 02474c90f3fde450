/*
 * Every call returns Retrofit's Response, so a failed status shows up as a null body to check, not
 * as a thrown error. Apart from the status lookup, each call sends its request object as the JSON
 * body.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.myquotes.AddOnsRequest
import com.syretor.atdmobileapp.models.myquotes.AddOnsResponse
import com.syretor.atdmobileapp.models.myquotes.DeleteQuoteRequest
import com.syretor.atdmobileapp.models.myquotes.MyQuotesData
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.myquotes.QuoteStatusResponse
import com.syretor.atdmobileapp.models.myquotes.UpdateRequestBody
import com.syretor.atdmobileapp.models.myquotes.createquote.CreateQuoteResponse
import com.syretor.atdmobileapp.models.myquotes.createquote.SaveQuoteRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retail quotes of a location: search, statuses, create, update, save, delete and the add-ons they
 * offer.
 */
interface MyQuotesApi {

    @POST("/quotes/retail/search")
    suspend fun getMyQuotes(@Body request: MyQuotesRequest): Response<MyQuotesData>

    /**
     * The dealer code goes into the query; for example, dealerCode D1 gives GET
     * /quotes/retail/statuses?dealerCode=D1.
     */
    @GET("/quotes/retail/statuses")
    suspend fun getRetailQuoteStatus(@Query("dealerCode") dealerCode: String): Response<QuoteStatusResponse>

    /**
     * Takes the same SaveQuoteRequest as saveRetailQuote; only the path and the response type tell
     * them apart.
     */
    @POST("/quotes/retail")
    suspend fun createRetailQuote(@Body request: SaveQuoteRequest): Response<CreateQuoteResponse>

    @PUT("/quotes/retail")
    suspend fun updateRetailQuote(@Body request: UpdateRequestBody): Response<MyQuotesData>

    /**
     * Uses the quote models' AddOnsRequest, a different type from the vehicle AddOnsRequest in
     * FitmentSuspensionApi.
     */
    @POST("/quotes/addons")
    suspend fun getAddOns(@Body request: AddOnsRequest): Response<AddOnsResponse>

    @POST("/quotes/retail/save")
    suspend fun saveRetailQuote(@Body request: SaveQuoteRequest): Response<MyQuotesData>

    /**
     * A deletion sent as a POST with a body rather than as a DELETE.
     */
    @POST("/quotes/retail/delete")
    suspend fun deleteRetailQuote(@Body request: DeleteQuoteRequest): Response<MyQuotesData>
}
