/*
 * Wraps each communication-preference and team-user call to CommunicationApi so its outcome is
 * published through LiveData rather than returned. Each suspend method posts Loading to its own
 * private MutableLiveData, awaits one API call, then posts Success with the body or an Error with
 * a message. Callers launch a method and observe the matching public property; the methods share
 * no state, so calls are independent. If the API call throws, the exception reaches the caller and
 * Loading stays as the last posted value.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.api.CommunicationApi
import com.syretor.atdmobileapp.models.AddExistingUserResponse
import com.syretor.atdmobileapp.models.AddExistingUserRequest
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.CommPrefRecordResponse
import com.syretor.atdmobileapp.models.CreateCommPrefRequest
import com.syretor.atdmobileapp.models.DeleteUserResponse
import com.syretor.atdmobileapp.models.TeamProfilesResponse
import com.syretor.atdmobileapp.models.UpdateCommPrefRequest
import com.syretor.atdmobileapp.models.UpdateUserRecordResponse
import com.syretor.atdmobileapp.models.UserCommPrefRecord
import com.syretor.atdmobileapp.models.UserPreferenceRequest
import com.syretor.atdmobileapp.utils.NetworkResult

import javax.inject.Inject

class CommunicationPrefRepository @Inject constructor(
    private val communicationApi: CommunicationApi
) {

    /**
     * Each private/public pair has one writer method in this class; the public getter exposes it
     * as read-only LiveData so observers cannot post into it.
     */
    private val _userPreferenceDetails = MutableLiveData<NetworkResult<CommPrefRecordResponse>>()
    val userPreferenceDetails: LiveData<NetworkResult<CommPrefRecordResponse>>
        get() = _userPreferenceDetails

    private val _createRecordResult = MutableLiveData<NetworkResult<UserCommPrefRecord>>()
    val createRecordResult: LiveData<NetworkResult<UserCommPrefRecord>>
        get() = _createRecordResult

    private val _updateRecordResult = MutableLiveData<NetworkResult<UserCommPrefRecord>>()
    val updateRecordResult: LiveData<NetworkResult<UserCommPrefRecord>>
        get() = _updateRecordResult

    private val _updateAllLocationResult =
        MutableLiveData<NetworkResult<UpdateUserRecordResponse>>()
    val updateAllLocationResult: LiveData<NetworkResult<UpdateUserRecordResponse>>
        get() = _updateAllLocationResult

    private val _teamProfilesResult = MutableLiveData<NetworkResult<TeamProfilesResponse>>()
    val teamProfilesResult: LiveData<NetworkResult<TeamProfilesResponse>>
        get() = _teamProfilesResult

    private val _addExistingUserResult =
        MutableLiveData<NetworkResult<AddExistingUserResponse>>()
    val addExistingUserResult: LiveData<NetworkResult<AddExistingUserResponse>>
        get() = _addExistingUserResult

    private val _deleteUserResult = MutableLiveData<NetworkResult<DeleteUserResponse>>()
    val deleteUserResult: LiveData<NetworkResult<DeleteUserResponse>>
        get() = _deleteUserResult

    /**
     * Holds the same response type as deleteUserResult but is a separate stream, so update and
     * delete observers never see each other's results.
     */
    private val _updateExistingUserResult =
        MutableLiveData<NetworkResult<DeleteUserResponse>>()
    val updateExistingUserResult: LiveData<NetworkResult<DeleteUserResponse>>
        get() = _updateExistingUserResult

    suspend fun updateExistingUser(request: com.syretor.atdmobileapp.models.UpdateCommPrefRequest) {
        // postValue is used because the method may run off the main thread; LiveData may merge
        // posts made before the main thread runs, so a fast response can hide Loading from
        // observers.
        _updateExistingUserResult.postValue(NetworkResult.Loading())
        val response = communicationApi.updateExistingUser(request)
        // Success needs both a 2xx status from the raw OkHttp response and a non-null parsed body;
        // for example, a 204 with no body falls through, and since Retrofit gives no errorBody on
        // 2xx it ends in the generic error branch.
        if (response.raw().isSuccessful && response.body() != null) {
            _updateExistingUserResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            // The message is the HTTP reason phrase from the raw response, e.g. "Not Found" for a
            // 404, not the content of the error body; no data is attached.
            _updateExistingUserResult.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            // Reached when the call failed without an error body, or succeeded with a null body.
            _updateExistingUserResult.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    /**
     * Same Loading, call, Success-or-Error sequence, publishing to userPreferenceDetails.
     */
    suspend fun getUserPreferenceDetails(userPreferenceRequest: UserPreferenceRequest) {
        _userPreferenceDetails.postValue(NetworkResult.Loading())
        val response = communicationApi.getUserPreferenceDetails(userPreferenceRequest)
        if (response.raw().isSuccessful && response.body() != null) {
            _userPreferenceDetails.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            _userPreferenceDetails.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            _userPreferenceDetails.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    /**
     * Publishes to createRecordResult; a successful create carries the returned
     * UserCommPrefRecord.
     */
    suspend fun createCommunicationPrefRecord(createCommPrefRequest: CreateCommPrefRequest) {
        _createRecordResult.postValue(NetworkResult.Loading())
        val response = communicationApi.createCommunicationPrefRecord(createCommPrefRequest)
        if (response.raw().isSuccessful && response.body() != null) {
            _createRecordResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            _createRecordResult.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            _createRecordResult.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    /**
     * Publishes to updateRecordResult, using the same record type as creation but its own stream.
     */
    suspend fun updateCommunicationPrefRecord(updateCommPrefRequest: UpdateCommPrefRequest) {
        _updateRecordResult.postValue(NetworkResult.Loading())
        val response = communicationApi.updateCommunicationPrefRecord(updateCommPrefRequest)
        if (response.raw().isSuccessful && response.body() != null) {
            _updateRecordResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            _updateRecordResult.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            _updateRecordResult.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    /**
     * Sends an UpdateCommPrefRequest to a different endpoint than updateCommunicationPrefRecord,
     * and its result goes to updateAllLocationResult as an UpdateUserRecordResponse.
     */
    suspend fun updateAllLocation(createUserRecordRequest: com.syretor.atdmobileapp.models.UpdateCommPrefRequest) {
        _updateAllLocationResult.postValue(NetworkResult.Loading())
        val response = communicationApi.updateAllLocation(createUserRecordRequest)
        if (response.raw().isSuccessful && response.body() != null) {
            _updateAllLocationResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            _updateAllLocationResult.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            _updateAllLocationResult.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    /**
     * Publishes the team profiles for the given BrandsRequest to teamProfilesResult.
     */
    suspend fun getTeamProfiles(brandsRequest: BrandsRequest) {
        _teamProfilesResult.postValue(NetworkResult.Loading())
        val response = communicationApi.getTeamProfiles(brandsRequest)
        if (response.raw().isSuccessful && response.body() != null) {
            _teamProfilesResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            _teamProfilesResult.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            _teamProfilesResult.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
    /**
     * Publishes to addExistingUserResult.
     */
    suspend fun addExistingUser(addExistingUserRequest: AddExistingUserRequest) {
        _addExistingUserResult.postValue(NetworkResult.Loading())
        val response = communicationApi.addExistingUser(addExistingUserRequest)
        if (response.raw().isSuccessful && response.body() != null) {
            _addExistingUserResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            _addExistingUserResult.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            _addExistingUserResult.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
    /**
     * The three strings are passed to communicationApi.deleteUser in the same order, unchanged.
     */
    suspend fun deleteUser(  value1:String,  value2:String,  value3: String) {
        _deleteUserResult.postValue(NetworkResult.Loading())
        val response = communicationApi.deleteUser(value1,value2,value3)
        if (response.raw().isSuccessful && response.body() != null) {
            _deleteUserResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            _deleteUserResult.postValue(NetworkResult.Error(null, response.raw().message.toString()))
        } else {
            _deleteUserResult.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

}
