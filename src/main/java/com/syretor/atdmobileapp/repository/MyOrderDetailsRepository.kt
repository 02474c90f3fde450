/*
 * Runs the order-details request on OrderApi and reports its state through one LiveData. It posts
 * Loading first, then Success with the response body or Error with a message, and observers read
 * this through the read-only getter.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.OrderApi
import com.syretor.atdmobileapp.models.orderdetails.OrderDetailsRequest
import com.syretor.atdmobileapp.utils.NetworkResult

class MyOrderDetailsRepository(private val myOrderApi: OrderApi) {

    private val orderDetailsLiveData = MutableLiveData<NetworkResult<Any>>()
    val OrderDetailssLiveData: LiveData<NetworkResult<Any>> get() = orderDetailsLiveData

    suspend fun getOrderDetails(request: OrderDetailsRequest) {
        orderDetailsLiveData.postValue(NetworkResult.Loading())
        val response = myOrderApi.getOrderDetails(request)
        // Success needs both a 2xx status and a non-null body. A 2xx reply with no body falls
        // through to the generic error.
        if (response.raw().isSuccessful && response.body() != null) {
            orderDetailsLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            orderDetailsLiveData.postValue(NetworkResult.Error(null, response.raw().message))
        } else {
            orderDetailsLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
}
