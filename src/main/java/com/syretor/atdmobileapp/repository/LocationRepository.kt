/*
 * Loads location data through the location API into two separate LiveData streams: one for
 * locations to save and one for a single location lookup. Both methods post Loading first. They
 * then post Success with the body, an Error carrying the HTTP status message when an error body
 * exists, or a fixed fallback Error otherwise.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.api.LocationApi
import com.syretor.atdmobileapp.models.Locations
import com.syretor.atdmobileapp.utils.NetworkResult

import org.json.JSONObject

class LocationRepository(private val locationApi: LocationApi)
{

    private val _location=MutableLiveData<NetworkResult<Locations>>()
    val location:LiveData<NetworkResult<Locations>>
        get()=_location

    /**
     * Kept apart from _location, so a save-list request and a lookup running at the same time do
     * not overwrite each other's state.
     */
    private val _locationsToSave=MutableLiveData<NetworkResult<Locations>>()
    val locationsToSave:LiveData<NetworkResult<Locations>>
        get()=_locationsToSave

    suspend fun getLocationsToSave(jsonObject: JSONObject)
    {
        _locationsToSave.postValue(NetworkResult.Loading())

        val response =
            locationApi.getLocationsToSave(jsonObject)

        if (response.isSuccessful && response.body() != null) {
            _locationsToSave.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            _locationsToSave.postValue(
                NetworkResult.Error(
                    message = response.raw().message
                )
            )
        } else {
            // Reached when the response has neither a usable body nor an error body, such as a 2xx
            // reply with an empty body.
            _locationsToSave.postValue(NetworkResult.Error(null, "something went wrong"))
        }

    }


    suspend fun getLocation(jsonObject: JSONObject)
    {
        _location.postValue(NetworkResult.Loading())

        val response =
            locationApi.getLocation(jsonObject)

        if (response.isSuccessful && response.body() != null) {
            _location.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            _location.postValue(
                NetworkResult.Error(
                    message = response.raw().message
                )
            )
        } else {
            _location.postValue(NetworkResult.Error(null, "something went wrong"))
        }


    }

}
