/*
 * Sends an order approval request on a background coroutine and reports the outcome through an
 * observable LiveData rather than a return value. approveOrders first hands the private holder to
 * the loading helper, then posts a success, an HTTP error message or a fallback error into that
 * same holder.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.api.OrderApprovalApi
import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.models.approveorder.ApproveResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ApproveRejectOrderRepository constructor(private val orderApprovalApi: OrderApprovalApi) {
    /**
     * One writable holder shared by every call; approveOrderResult exposes it read-only.
     */
    private val approveResult = MutableLiveData<NetworkResult<ApproveResponse>>()

    val approveOrderResult: LiveData<NetworkResult<ApproveResponse>>
        get() = approveResult

    fun approveOrders(approveOrder: ApproveOrder) {

        sealedRootResultLoadingData(approveResult)

        // An exception from the API call, including one rethrown by deferred.await(), reaches this
        // handler and becomes an Error with the exception message or the fallback text.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
            approveResult.postValue(NetworkResult.Error(message = e.message ?: "something went wrong"))
        }) {
            val deferred = async(Dispatchers.IO)
            {

                orderApprovalApi.approveOrder(approveOrder)

            }
            val result = deferred.await()

            // A 2xx response with an empty body, such as a 204, fails this test and has no error
            // body, so it ends in the last branch.
            if (result.raw().isSuccessful && result.body() != null) {
                sealedRootResultSuccessData(result.body()!!, 2, approveResult)
            }
            else {
                if (result.errorBody() != null) {

                    // postValue is needed because this runs on an IO thread, where setValue would
                    // throw.
                    approveResult.postValue(NetworkResult.Error(message = result.raw().message.toString()))
                }
                else
                {
                    sealedRootResultErrorData(null,
                        "something went wrong", approveResult
                    )
                }
            }
        }

    }
}
