package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.CheckoutRequest
import com.syretor.atdmobileapp.models.CheckoutRequestWithDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Orders placed through the gateway when the user may not submit directly; they go for approval.
 */
interface PlaceOrderMblApi {

    @POST("/orders/mbl")
    suspend fun placeOrderMbl(@Body request: CheckoutRequest): Response<Any>

    @POST("/orders/mbl-with-date")
    suspend fun placeOrderMblWithDate(@Body request: CheckoutRequestWithDate): Response<Any>
}
