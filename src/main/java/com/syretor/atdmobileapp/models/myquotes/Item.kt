package com.syretor.atdmobileapp.models.myquotes

/**
 * One product line of a retail quote; either value may be missing.
 */
data class Item(
    var atdproductnumber: String? = null,
    var quantity: Int? = null
)
