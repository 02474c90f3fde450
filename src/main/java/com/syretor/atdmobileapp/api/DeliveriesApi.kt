/*
 * Both calls POST a request object as JSON and return Retrofit's Response, so a failure arrives as
 * a status with a null body, not as an exception.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.DaysResponse
import com.syretor.atdmobileapp.models.DeliveryDayRequest
import com.syretor.atdmobileapp.models.ShippingMethodRequest
import com.syretor.atdmobileapp.models.ShippingMethods
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Delivery days of an account and the shipping methods offered for a cart.
 */
interface DeliveriesApi {

    @POST("/deliveries/days")
    suspend fun getDeliveryDays(@Body request: DeliveryDayRequest): Response<DaysResponse>

    /**
     * The JSON array is read into an ArrayList; an empty array gives an empty list.
     */
    @POST("/deliveries/shipping-methods")
    suspend fun getShippingDetails(@Body request: ShippingMethodRequest): Response<ArrayList<ShippingMethods>>
}
