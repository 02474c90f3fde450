package com.syretor.atdmobileapp.repository.middlewarebff

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.a_2

import com.syretor.atdmobileapp.api.LocationDetailsApi
import com.syretor.atdmobileapp.utils.NetworkResult

/**
 * Holds one shared LiveData, so concurrent calls overwrite each other's posted results.
 */
class LocationDetailsRepository(
    private val locationDetailsApi: LocationDetailsApi
) {

    val resultLiveData = MutableLiveData<NetworkResult<Any>>()

    /**
     * Runs all three branches in order, so exactly one result is posted after the call to a_2.t.
     * The error branch posts the raw HTTP status message, not the error body contents.
     */
    suspend fun getLocationDetails(locationId: String, unitNumber: String, storeAll: Boolean) {
        a_2.t(resultLiveData)
        val response = locationDetailsApi.getLocationDetails(locationId, unitNumber, storeAll)
        // A 2xx response with an empty body falls through to the later branches rather than
        // counting as success.
        if (response.raw().isSuccessful && response.body() != null) {
            a_2.u(response.body(), 2, resultLiveData)
        } else if (response.errorBody() != null) {
            resultLiveData.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            a_2.v(null, "something went wrong", resultLiveData)
        }
    }
}
