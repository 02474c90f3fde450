/*
 * Requests delivery days and shipping methods through the deliveries API, each into its own
 * LiveData pair so the two calls report independently. Both methods post Loading, await the
 * suspend call, then post Success with the body or an Error with a fixed message. Observers get
 * only the read-only views.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.api.DeliveriesApi
import com.syretor.atdmobileapp.models.DaysResponse
import com.syretor.atdmobileapp.models.DeliveryDayRequest
import com.syretor.atdmobileapp.models.ShippingMethodRequest
import com.syretor.atdmobileapp.models.ShippingMethods
import com.syretor.atdmobileapp.utils.NetworkResult

class DeliveriesRepository(private val deliveriesApi: DeliveriesApi) {

    private val _shippingDetails=MutableLiveData<NetworkResult<ArrayList<ShippingMethods>>>()
    val shippingDetails: LiveData<NetworkResult<ArrayList<ShippingMethods>>>
        get() =  _shippingDetails

    private val _deliveryDays=MutableLiveData<NetworkResult<DaysResponse>>()
    val deliveryDays: LiveData<NetworkResult<DaysResponse>>
        get() =  _deliveryDays

     suspend fun getDeliveryDays(deliveryDayRequest: DeliveryDayRequest)
    {
        _deliveryDays.postValue(NetworkResult.Loading())

        val response=deliveriesApi.getDeliveryDays(deliveryDayRequest)
        // Success needs both a 2xx status and a parsed body. For example, a 204 reply with no body
        // fails this test, has no error body, and ends in the last branch's Error.
        if(response.isSuccessful && response.body()!=null)
        {
            _deliveryDays.postValue(NetworkResult.Success(response.body()!!))
        }
        else if(response.errorBody()!=null)
        {
            // The error body is not read, and the message matches the null-body branch's, so
            // observers cannot tell the two cases apart.
            _deliveryDays.postValue(NetworkResult.Error(message = "something went wrong"))
        }
        else if(response.body()==null)
        {
            _deliveryDays.postValue(NetworkResult.Error(message = "something went wrong"))
        }
    }

    suspend fun getShippingDetails(shippingMethodRequest: ShippingMethodRequest)
    {
        // If the request throws, this Loading is the last value posted to shipping details.
        _shippingDetails.postValue(NetworkResult.Loading())

        val response=deliveriesApi.getShippingDetails(shippingMethodRequest)
        if(response.isSuccessful && response.body()!=null)
        {
            _shippingDetails.postValue(NetworkResult.Success(response.body()!!))
        }
        else if(response.errorBody()!=null)
        {
            _shippingDetails.postValue(NetworkResult.Error(message = "something went wrong"))
        }
        else if(response.body()==null)
        {
            _shippingDetails.postValue(NetworkResult.Error(message = "something went wrong"))
        }



    }


}
