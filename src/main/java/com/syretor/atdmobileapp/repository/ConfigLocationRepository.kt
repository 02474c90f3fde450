/*
 * Fetches the configured locations through UserApi and publishes the outcome through one LiveData
 * stream. getConfigLocations posts Loading, sends a default ConfigLocationRequest, then posts
 * Success with the body or an Error; observers read configLocations.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.api.UserApi
import com.syretor.atdmobileapp.models.locationconfig.ConfigLocationRequest
import com.syretor.atdmobileapp.utils.NetworkResult

import javax.inject.Inject

class ConfigLocationRepository @Inject constructor(private val userApi: UserApi) {

    /**
     * Typed as Any, so observers must cast the Success data to whatever the endpoint returns.
     */
    private val _configLocationsLiveData = MutableLiveData<NetworkResult<Any>>()
    val configLocations: LiveData<NetworkResult<Any>>
        get() = _configLocationsLiveData

    suspend fun getConfigLocations(){
        _configLocationsLiveData.postValue(NetworkResult.Loading())
        // Fetches locations by calling saveLocationConfiguration with an empty request.
        val response = userApi.saveLocationConfiguration(ConfigLocationRequest())
        if (response.raw().isSuccessful && response.body() != null) {
            _configLocationsLiveData.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            // Both failure branches post the same fixed text; the HTTP status and reason phrase
            // are not passed on.
            _configLocationsLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        } else if (response.body() == null) {
            _configLocationsLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
}
