package com.syretor.atdmobileapp.models.mylist

/**
 * Creates a product list for the location. Built empty and filled in before sending.
 */
data class CreateListRequest(
    var locationnumber: String = "",
    var productlist: Productlists? = null
)
