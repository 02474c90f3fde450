package com.syretor.atdmobileapp.models

/**
 * The order as submitted from checkout: purchase order, project name and PO number as typed, the
 * cart lines, the shipping date code, and the ATT and trailer flags as "true"/"false" text.
 */
data class OrderCheckout(
    val mPurchaseOrderText: String,
    val mProjectNameText: String,
    val mtPoNumberText: String,
    val productList: List<CartItem>?,
    val shippingeblDate: String,
    val attFlag: String,
    val trailerFlag: String
)
