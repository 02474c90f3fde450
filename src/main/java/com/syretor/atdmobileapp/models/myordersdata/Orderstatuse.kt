package com.syretor.atdmobileapp.models.myordersdata

/**
 * One placed order: its confirmation number and current status.
 */
data class Orderstatuse(
    val confirmationnumber: String?,
    val status: String?
)
