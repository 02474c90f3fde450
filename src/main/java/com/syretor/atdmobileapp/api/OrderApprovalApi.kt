package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.models.approveorder.ApproveResponse
import com.syretor.atdmobileapp.models.myapprovals.MyApprovalsData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Orders waiting for an approver, and the approve or reject decision on one of them.
 */
interface OrderApprovalApi {

    @POST("/order-approvals/decision")
    suspend fun approveOrder(@Body request: ApproveOrder): Response<ApproveResponse>

    @GET("/order-approvals/{id}")
    suspend fun getMyApproval(@Path("id") id: String): Response<MyApprovalsData>
}
