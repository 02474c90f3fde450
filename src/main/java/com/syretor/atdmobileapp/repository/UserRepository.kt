/*
 * Fetches a user by username through UserApi and reports loading, success or error through the
 * user LiveData. loginUser suspends in the caller's coroutine until the call returns, then takes
 * one of three branches.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.api.UserApi
import com.syretor.atdmobileapp.utils.NetworkResult

class UserRepository (private val userApi: UserApi) {

    private val userLiveData = MutableLiveData<NetworkResult<Any>>()

    val user : MutableLiveData<NetworkResult<Any>>
        get() = userLiveData

    suspend fun loginUser(username: String){
        sealedRootResultLoadingData(userLiveData)
        val response = userApi.getUserByUsername(username)
        if(response.raw().isSuccessful && response.body() != null){
            sealedRootResultSuccessData(response.body()!!, 2, userLiveData)
        }
        else if (response.errorBody() != null){
            // This branch is reached for non-2xx replies, which carry an error body. For example,
            // code 404 with message Not Found posts the text 404 Not Found.
            val errorMsg = response.raw()
            println("Login Error ${errorMsg.code} ${errorMsg.message}")
            userLiveData.postValue(NetworkResult.Error(null,"${errorMsg.code} ${errorMsg.message}"))
        }
        else if(response.body() == null){
            sealedRootResultErrorData(null, "something went wrong", userLiveData)
        }

    }
}
