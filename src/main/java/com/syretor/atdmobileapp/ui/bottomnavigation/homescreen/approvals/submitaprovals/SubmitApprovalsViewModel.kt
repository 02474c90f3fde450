package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.models.approveorder.ApproveResponse
import com.syretor.atdmobileapp.repository.ApproveRejectOrderRepository
import com.syretor.atdmobileapp.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Sends approve and reject decisions (approvalstatus "true" or "false") for pending orders.
 */
@HiltViewModel
class SubmitApprovalsViewModel @Inject constructor(
    private val approveRejectOrderRepository: ApproveRejectOrderRepository
) : ViewModel() {

    /**
     * Sends the decision and returns the repository's result stream, which gets Loading and then
     * the Success or Error of this request.
     */
    fun approvePendingOrder(approveOrder: ApproveOrder): LiveData<NetworkResult<ApproveResponse>> {
        approveRejectOrderRepository.approveOrders(approveOrder)
        return approveRejectOrderRepository.approveOrderResult
    }
}
