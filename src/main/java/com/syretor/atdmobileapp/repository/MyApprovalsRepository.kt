/*
 * Fetches approval data for an id through the order-approval API and publishes it through a
 * read-only LiveData. The call posts Loading and awaits the response. It then posts Success with
 * the body, an Error with the HTTP status message when an error body exists, or a fixed Error
 * otherwise.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.api.OrderApprovalApi
import com.syretor.atdmobileapp.models.myapprovals.MyApprovalsData
import com.syretor.atdmobileapp.utils.NetworkResult

class MyApprovalsRepository(private val myOrderApprovalApi: OrderApprovalApi) {

    private val _myApprovals = MutableLiveData<NetworkResult<MyApprovalsData>>()

    val myApprovals: LiveData<NetworkResult<MyApprovalsData>>
        get() = _myApprovals

    suspend fun getMyApproval(id: String) {

        _myApprovals.postValue(NetworkResult.Loading())

        // The id goes to the API unchanged, with no blank check here.
        val response = myOrderApprovalApi.getMyApproval(id)
        if (response.isSuccessful && response.body() != null) {
            _myApprovals.postValue(
                NetworkResult.Success(
                    response.body()!!
                )
            )
        } else if (response.errorBody() != null) {
            _myApprovals.postValue(NetworkResult.Error(message = response.raw().message))
        } else {
            _myApprovals.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
}
