package com.syretor.atdmobileapp.models.mylist

import com.syretor.atdmobileapp.models.keywordsearch.Product

/**
 * One of the user's product lists: its name and sharing flag, how often it recurs and from when,
 * and its products. A list is created without id and uid; an update carries the stored uid.
 * Built empty and filled in before sending.
 */
data class Productlists(
    var id: String? = null,
    var uid: String? = null,
    var name: String? = null,
    var sharelist: Boolean? = null,
    var recurring: Boolean? = null,
    var recurringstartdate: String? = null,
    var recurringfrequencytype: String? = null,
    var recurringfrequency: Int? = null,
    var products: List<Product>? = null
)
