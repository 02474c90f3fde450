/*
 * Fetches cut-off dates through the location API and reports them through one LiveData. Each call
 * posts Loading, awaits the suspend request, then posts Success with the body or an Error, unless
 * the request throws.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.api.LocationApi
import com.syretor.atdmobileapp.models.CutOffDates
import com.syretor.atdmobileapp.utils.NetworkResult

import org.json.JSONObject

class CutOffDateRepository(private val locationApi: LocationApi) {

    private val _cutOffDates = MutableLiveData<NetworkResult<CutOffDates>>()
    val cutOffDates: LiveData<NetworkResult<CutOffDates>>
        get() = _cutOffDates

    suspend fun getCutOffDates(jsonObject: JSONObject)
    {
        // postValue can merge posts, so if the result is posted before the main thread delivers
        // Loading, observers see only the result.
        _cutOffDates.postValue(NetworkResult.Loading())

        val response =
            locationApi.getCutOffDates(jsonObject)

        if (response.isSuccessful && response.body() != null) {
            _cutOffDates.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            _cutOffDates.postValue(
                NetworkResult.Error(
                    message = response.raw().message
                )
            )
        } else {
            _cutOffDates.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
}
