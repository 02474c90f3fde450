/*
 * Reads and writes a user preference through the cloud function API and reports each outcome in
 * its own LiveData. Both suspend functions follow the same order: hand the holder to the loading
 * helper, call the API, then route the response to the success helper, an HTTP error message or a
 * fallback error. They launch no coroutine and must be called from one. Exceptions from the API
 * are not caught here and propagate to the caller.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.api.CloudFunctionApi
import com.syretor.atdmobileapp.models.ReadUserPrefRequest
import com.syretor.atdmobileapp.models.WriteUserPrefRequest
import com.syretor.atdmobileapp.utils.NetworkResult

class CloudFunctionRepository constructor(private val cloudFunctionApi: CloudFunctionApi) {

    /**
     * Separate holders keep a read outcome from overwriting a write outcome.
     */
    private val readResult = MutableLiveData<NetworkResult<Any>>()
    private val writeResult = MutableLiveData<NetworkResult<Any>>()

    val readUserPrefResult: LiveData<NetworkResult<Any>>
        get() = readResult

    val writeUserPrefResult: LiveData<NetworkResult<Any>>
        get() = writeResult

    suspend fun readUserPreference(readUserPrefRequest: ReadUserPrefRequest) {

        sealedRootResultLoadingData(readResult)

        val result = cloudFunctionApi.readUserPreference(readUserPrefRequest)

        // isSuccessful means a 2xx status; a 2xx with no body falls through to the fallback error
        // below.
        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, readResult)
        } else {
            if (result.errorBody() != null) {

                // The posted text is the HTTP status message, not the contents of the error body.
                readResult.postValue(
                    NetworkResult.Error(
                        message = result.raw().message.toString()
                    )
                )
            } else {
                sealedRootResultErrorData(
                    null, "something went wrong", readResult
                )
            }
        }
    }

    suspend fun writeUserPreference(writeUserPrefRequest: WriteUserPrefRequest) {

        sealedRootResultLoadingData(writeResult)

        val result = cloudFunctionApi.writeUserPreference(writeUserPrefRequest)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, writeResult)
        } else {
            // Same branching as readUserPreference, posted to writeResult instead.
            if (result.errorBody() != null) {

                writeResult.postValue(
                    NetworkResult.Error(
                        message = result.raw().message.toString()
                    )
                )
            } else {
                sealedRootResultErrorData(
                    null, "something went wrong", writeResult
                )
            }
        }
    }
}
