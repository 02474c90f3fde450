package com.syretor.atdmobileapp.models.mylist

/**
 * The user's product lists as loaded, or, when sent as an update, the one changed list in
 * productlist.
 */
data class MyListResponse(
    var lists: List<Productlists>? = null,
    var productlist: Productlists? = null
)
