/*
 * Calls OrderApi.getOrderReturnDetails with an OrderDetailsRequest and exposes the call's state
 * through one LiveData. It posts Loading first, then Success with the body or Error with a
 * message.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.OrderApi
import com.syretor.atdmobileapp.models.orderdetails.OrderDetailsRequest
import com.syretor.atdmobileapp.utils.NetworkResult

class OrderReturnAvailableDetailsRepository(private val myOrderApi: OrderApi) {

    private val orderReturnDetailsLiveData = MutableLiveData<NetworkResult<Any>>()
    val OrderReturnDetailssLiveData: LiveData<NetworkResult<Any>> get() = orderReturnDetailsLiveData

    /**
     * The flow matches MyOrderDetailsRepository.getOrderDetails, but results go to this
     * repository's own LiveData, so the two requests never overwrite each other's state.
     */
    suspend fun getOrderReturnDetails(request: OrderDetailsRequest) {
        orderReturnDetailsLiveData.postValue(NetworkResult.Loading())
        val response = myOrderApi.getOrderReturnDetails(request)
        if (response.raw().isSuccessful && response.body() != null) {
            orderReturnDetailsLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            orderReturnDetailsLiveData.postValue(NetworkResult.Error(null, response.raw().message))
        } else {
            orderReturnDetailsLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
}
