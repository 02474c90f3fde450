package com.syretor.atdmobileapp.models.myapprovals

/**
 * The totals of an order waiting for approval.
 */
data class Orderdetails(
    val ordertotal: Double?
)
