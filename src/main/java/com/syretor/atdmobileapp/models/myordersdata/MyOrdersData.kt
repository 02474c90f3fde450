package com.syretor.atdmobileapp.models.myordersdata

/**
 * The user's orders with their status; an empty list means none.
 */
data class MyOrdersData(
    val orderstatuses: List<Orderstatuse>
)
