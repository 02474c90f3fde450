package com.syretor.atdmobileapp.models.myordersdata

/**
 * One placed order: its confirmation number, current status and the day it was placed
 * ("yyyy-MM-dd").
 */
data class Orderstatuse(
    val confirmationnumber: String?,
    val status: String?,
    val dateplaced: String? = null
)
