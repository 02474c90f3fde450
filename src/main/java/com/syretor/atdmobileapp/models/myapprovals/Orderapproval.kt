package com.syretor.atdmobileapp.models.myapprovals

/**
 * One order waiting for approval: its cart, who submitted it and when, and its totals.
 */
data class Orderapproval(
    val cartid: String?,
    val submittedby: String?,
    val dateplaced: String?,
    val orderdetails: Orderdetails
)
