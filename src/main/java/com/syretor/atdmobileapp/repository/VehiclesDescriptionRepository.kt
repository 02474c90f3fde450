package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.VehicleVisualizerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VehiclesDescriptionRepository(private val vehiclesDescriptionApi: VehicleVisualizerApi) {

    /**
     * The values are typed Any, so observers must check which loading, success or error value was
     * posted.
     */
    val vehicleDescriptionLiveData = MutableLiveData<Any>()
    val tiresLiveData = MutableLiveData<Any>()
    val wheelLiveData = MutableLiveData<Any>()
    val paintSchemeLiveData = MutableLiveData<Any>()
    /**
     * Posts loading first, then one success or error result to tiresLiveData. Observers should
     * expect the loading state before the result.
     */
    fun canBeRenderedForTires(payload: LinkedHashMap<String,String>) {
        tiresLiveData.postLoading()
        CoroutineScope(Dispatchers.IO).launch {
                    // The deferred is awaited at once, so the call runs in sequence within this
                    // coroutine, just like a direct call.
                    val response = async(Dispatchers.IO) {
                        vehiclesDescriptionApi.canVehicleBeRendered(payload)
                    }.await()
                    // Success needs both a 2xx status and a non-null body. A 2xx reply with an
                    // empty body falls through to the later branches and is reported as an error.
                    if (response.isSuccessful && response.body() != null) {
                        tiresLiveData.postSuccess(response.body())
                    } else if (response.errorBody() != null) {
                        tiresLiveData.postError(message = "something went wrong")
                    } else if (response.body() == null) {
                        tiresLiveData.postError(message = "something went wrong")
                    }
            }
    }

    /**
     * Follows the same loading, then success or error sequence as canBeRenderedForTires, but posts
     * to wheelLiveData.
     */
    fun canBeRenderedForWheel(payload: LinkedHashMap<String,String>) {
        wheelLiveData.postLoading()
        CoroutineScope(Dispatchers.IO).launch {
            val response = async(Dispatchers.IO) {
                vehiclesDescriptionApi.canWheelBeRendered(payload)
            }.await()
            if (response.isSuccessful && response.body() != null) {
                wheelLiveData.postSuccess(response.body())
            } else if (response.errorBody() != null) {
                wheelLiveData.postError(message = "something went wrong")
            } else if (response.body() == null) {
                wheelLiveData.postError(message = "something went wrong")
            }
        }
    }

    fun getVehicleDescription(id: String) {
        vehicleDescriptionLiveData.postLoading()
        CoroutineScope(Dispatchers.IO).launch {
            val response = async(Dispatchers.IO) {
                // historyId is always sent as "1". Only the image group code changes between
                // calls.
                vehiclesDescriptionApi.getVehicleDescriptions(apiKey = "YOUR_API_KEY", imageGroupCode = id, historyId = "1")
            }.await()
            if (response.isSuccessful && response.body() != null) {
                vehicleDescriptionLiveData.postSuccess(response.body())
            } else if (response.errorBody() != null) {
                vehicleDescriptionLiveData.postError(message = "something went wrong")
            } else if (response.body() == null) {
                vehicleDescriptionLiveData.postError(message = "something went wrong")
            }
        }
    }

    fun paintScheme(id: String) {
        paintSchemeLiveData.postLoading()
        CoroutineScope(Dispatchers.IO).launch {
            val response = async(Dispatchers.IO) {
                vehiclesDescriptionApi.getPaintSchemeDescriptions(apiKey = "YOUR_API_KEY", imageGroupCode = id)
            }.await()
            if (response.isSuccessful && response.body() != null) {
                paintSchemeLiveData.postSuccess(response.body())
            } else if (response.errorBody() != null) {
                paintSchemeLiveData.postError(message = "something went wrong")
            } else if (response.body() == null) {
                paintSchemeLiveData.postError(message = "something went wrong")
            }
        }
    }

}
