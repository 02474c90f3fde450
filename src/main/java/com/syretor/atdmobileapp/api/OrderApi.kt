package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.CartRequest
import com.syretor.atdmobileapp.models.CheckoutRequest
import com.syretor.atdmobileapp.models.CheckoutRequestWithDate
import com.syretor.atdmobileapp.models.cartbff.CartBFFResponse
import com.syretor.atdmobileapp.models.myordersdata.MyOrdersData
import com.syretor.atdmobileapp.models.orderdetails.OrderDetailsRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Orders of a location: their details and returns, searches by date range, the cart priced for
 * checkout, and direct order placement.
 */
interface OrderApi {

    @POST("/orders/details")
    suspend fun getOrderDetails(@Body request: OrderDetailsRequest): Response<Any>

    @POST("/orders/return-details")
    suspend fun getOrderReturnDetails(@Body request: OrderDetailsRequest): Response<Any>

    /**
     * The caller builds the JSON body itself, so it is sent as given.
     */
    @POST("/orders/date-range")
    suspend fun getDateRangeOrders(@Body request: RequestBody): Response<MyOrdersData>

    @POST("/orders/cart")
    suspend fun getCartDetails(@Body request: CartRequest): Response<Any>

    @POST("/orders/cart-bff")
    suspend fun getCartBFFDetails(@Body request: CartRequest): Response<CartBFFResponse>

    @POST("/orders/place")
    suspend fun placeOrder(@Body request: CheckoutRequest): Response<Any>

    @POST("/orders/place-with-date")
    suspend fun placeOrderWithDate(@Body request: CheckoutRequestWithDate): Response<Any>
}
