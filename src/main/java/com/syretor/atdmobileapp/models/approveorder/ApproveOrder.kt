/*
 * Holds one approval record: status, cart id, comments and location number, each defaulting to an
 * empty string.
 */
package com.syretor.atdmobileapp.models.approveorder

data class ApproveOrder(var approvalstatus: String = "", var cartid: String = "", var comments:String="", var locationnumber: String="")
