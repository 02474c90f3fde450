package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.OrderApi
import com.syretor.atdmobileapp.api.PlaceOrderMblApi
import com.syretor.atdmobileapp.models.CartRequest
import com.syretor.atdmobileapp.models.CheckoutRequest
import com.syretor.atdmobileapp.models.CheckoutRequestWithDate
import com.syretor.atdmobileapp.models.cartbff.CartBFFResponse
import com.syretor.atdmobileapp.models.myordersdata.MyOrdersData
import com.syretor.atdmobileapp.utils.NetworkResult
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Orders and the cart on the order API, and the order placements that go through the gateway.
 * Each call posts Loading, then one Success or Error, to its stream: order searches to
 * myOrdersResponse, cart details to resultLiveData, the checkout cart to cartBFFDetails and every
 * placement to orderState.
 */
class MyOrderRepository(private val orderApi: OrderApi, private val placeOrderMblApi: PlaceOrderMblApi) {

    val myOrdersResponse = MutableLiveData<NetworkResult<MyOrdersData>>()
    val resultLiveData = MutableLiveData<NetworkResult<Any>>()
    val cartBFFDetails = MutableLiveData<NetworkResult<CartBFFResponse>>()
    val orderState = MutableLiveData<NetworkResult<Any>>()

    suspend fun getDateRangeOrders(body: RequestBody) {
        myOrdersResponse.postValue(NetworkResult.Loading())
        post(orderApi.getDateRangeOrders(body), myOrdersResponse)
    }

    suspend fun getCartDetails(request: CartRequest) {
        resultLiveData.postValue(NetworkResult.Loading())
        post(orderApi.getCartDetails(request), resultLiveData)
    }

    suspend fun getCartBFFDetails(request: CartRequest) {
        cartBFFDetails.postValue(NetworkResult.Loading())
        post(orderApi.getCartBFFDetails(request), cartBFFDetails)
    }

    suspend fun placeOrder(request: CheckoutRequest) {
        orderState.postValue(NetworkResult.Loading())
        post(orderApi.placeOrder(request), orderState)
    }

    suspend fun placeOrderWithDate(request: CheckoutRequestWithDate) {
        orderState.postValue(NetworkResult.Loading())
        post(orderApi.placeOrderWithDate(request), orderState)
    }

    suspend fun placeOrderMbl(request: CheckoutRequest) {
        orderState.postValue(NetworkResult.Loading())
        post(placeOrderMblApi.placeOrderMbl(request), orderState)
    }

    suspend fun placeOrderMblWithDate(request: CheckoutRequestWithDate) {
        orderState.postValue(NetworkResult.Loading())
        post(placeOrderMblApi.placeOrderMblWithDate(request), orderState)
    }

    /**
     * A 2xx with a body is a success; otherwise the HTTP code and reason phrase are posted.
     */
    private fun <T> post(response: Response<T>, liveData: MutableLiveData<NetworkResult<T>>) {
        if (response.raw().isSuccessful && response.body() != null) {
            liveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            liveData.postValue(NetworkResult.Error(null, "${response.raw().code} ${response.raw().message}"))
        } else {
            liveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
}
