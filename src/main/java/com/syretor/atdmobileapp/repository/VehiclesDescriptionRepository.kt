/*
 * Wraps four remote calls on VehicleVisualizerApi, each reporting its outcome through its own
 * MutableLiveData field. Each public method first hands its field to sealedRootResultLoadingData.
 * It then starts a coroutine on Dispatchers.IO that waits for the API call and passes either the
 * response body or the fixed "something went wrong" message to the matching sealedRootResult
 * helper for that same field. The fields are the only shared state. Different methods never touch
 * the same field, but repeated calls to one method race on it, and whichever request finishes last
 * is the last to write.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.api.VehicleVisualizerApi
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The one API instance given here serves all four requests; the class holds no other collaborator.
 */
class VehiclesDescriptionRepository(private val vehiclesDescriptionApi: VehicleVisualizerApi) {

    /**
     * The data is typed Any, so observers must check which loading, success or error value was
     * posted and cast its body.
     */
    val description = MutableLiveData<NetworkResult<Any>>()
    /**
     * Written only by canBeRenderedForTire.
     */
    val tireResult = MutableLiveData<NetworkResult<Any>>()
    /**
     * Written only by canBeRenderedForWheel.
     */
    val wheelResult = MutableLiveData<NetworkResult<Any>>()
    /**
     * Written only by paintScheme.
     */
    val paintSchemeResult = MutableLiveData<NetworkResult<Any>>()
    /**
     * Posts loading first, then one success or error result to tireResult. Observers should
     * expect the loading state before the result.
     */
    fun canBeRenderedForTire(payload: LinkedHashMap<String,String>) {
        sealedRootResultLoadingData(tireResult)
        CoroutineScope(Dispatchers.IO).launch {
                    // The async is awaited at once, so the call runs sequentially. The try turns
                    // any thrown exception into an error write plus a null result. The elvis
                    // return that follows then leaves the coroutine, so the branches below never
                    // see a failed call and a failure produces exactly one error write.
                    val response = async(Dispatchers.IO) {
                        try {
                            vehiclesDescriptionApi.canVehicleBeRendered(payload)
                        } catch (e: Exception) {
                            sealedRootResultErrorData(null, "something went wrong", tireResult)
                            null
                        }
                    }.await() ?: return@launch
                    // The non-null assertion below is covered by the body check in this same
                    // condition. The second branch takes responses that carry an error body, and
                    // the third takes a response with no body and no error body, such as a success
                    // with an empty body. If no branch matches, nothing follows the loading state.
                    if (response.isSuccessful && response.body() != null) {
                        sealedRootResultSuccessData(response.body()!!, 2, tireResult)
                    } else if (response.errorBody() != null) {
                        sealedRootResultErrorData(null, "something went wrong", tireResult)
                    } else if (response.body() == null) {
                        sealedRootResultErrorData(null, "something went wrong", tireResult)
                    }
            }
    }

    /**
     * Follows the same loading, then success or error sequence as canBeRenderedForTire, but posts
     * to wheelResult.
     */
    fun canBeRenderedForWheel(payload: LinkedHashMap<String,String>) {
        sealedRootResultLoadingData(wheelResult)
        CoroutineScope(Dispatchers.IO).launch {
            // Same exception handling as the tire request: an error is written, then the coroutine
            // returns before the branches.
            val response = async(Dispatchers.IO) {
                try {
                    vehiclesDescriptionApi.canWheelBeRendered(payload)
                } catch (e: Exception) {
                    sealedRootResultErrorData(null, "something went wrong", wheelResult)
                    null
                }
            }.await() ?: return@launch
            // Same three-way split as for tires: success with a body, an error body, or a missing
            // body.
            if (response.isSuccessful && response.body() != null) {
                sealedRootResultSuccessData(response.body()!!, 2, wheelResult)
            } else if (response.errorBody() != null) {
                sealedRootResultErrorData(null, "something went wrong", wheelResult)
            } else if (response.body() == null) {
                sealedRootResultErrorData(null, "something went wrong", wheelResult)
            }
        }
    }

    /**
     * Looks up the description for id and writes to description in the same loading, then success
     * or error order as the tire method.
     */
    fun getVehicleDescription(id: String) {
        sealedRootResultLoadingData(description)
        CoroutineScope(Dispatchers.IO).launch {
            val response = async(Dispatchers.IO) {
                // SearchOptions is always sent as "1". Only the search value changes between
                // calls.
                try {
                    vehiclesDescriptionApi.getVehicleDescriptions(key = "YOUR_API_KEY", search = id, searchOptions = "1")
                } catch (e: Exception) {
                    sealedRootResultErrorData(null, "something went wrong", description)
                    null
                }
            }.await() ?: return@launch
            // The same three branches as the tire method, applied to description.
            if (response.isSuccessful && response.body() != null) {
                sealedRootResultSuccessData(response.body()!!, 2, description)
            } else if (response.errorBody() != null) {
                sealedRootResultErrorData(null, "something went wrong", description)
            } else if (response.body() == null) {
                sealedRootResultErrorData(null, "something went wrong", description)
            }
        }
    }

    /**
     * Requests paint schemes with id sent as vehicleConfiguration, writing to paintSchemeResult in
     * the same order as the other methods.
     */
    fun paintScheme(id: String) {
        sealedRootResultLoadingData(paintSchemeResult)
        CoroutineScope(Dispatchers.IO).launch {
            val response = async(Dispatchers.IO) {
                try {
                    vehiclesDescriptionApi.getPaintSchemeDescriptions(key = "YOUR_API_KEY", vehicleConfiguration = id)
                } catch (e: Exception) {
                    sealedRootResultErrorData(null, "something went wrong", paintSchemeResult)
                    null
                }
            }.await() ?: return@launch
            // The same three branches again; only the target field differs.
            if (response.isSuccessful && response.body() != null) {
                sealedRootResultSuccessData(response.body()!!, 2, paintSchemeResult)
            } else if (response.errorBody() != null) {
                sealedRootResultErrorData(null, "something went wrong", paintSchemeResult)
            } else if (response.body() == null) {
                sealedRootResultErrorData(null, "something went wrong", paintSchemeResult)
            }
        }
    }

}
