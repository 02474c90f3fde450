package com.syretor.atdmobileapp.repository.middlewarebff

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData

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
     * Runs all three branches in order, so exactly one result is posted after Loading.
     * The error branch posts the raw HTTP status message, not the error body contents.
     */
    suspend fun getLocationDetails(locationId: String, unitNumber: String, storeAll: Boolean) {
        sealedRootResultLoadingData(resultLiveData)
        val response = locationDetailsApi.getLocationDetails(locationId, unitNumber, storeAll)
        // A 2xx response with an empty body falls through to the later branches rather than
        // counting as success.
        if (response.raw().isSuccessful && response.body() != null) {
            sealedRootResultSuccessData(response.body()!!, 2, resultLiveData)
        } else if (response.errorBody() != null) {
            resultLiveData.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            sealedRootResultErrorData(null, "something went wrong", resultLiveData)
        }
    }
}
