package com.syretor.atdmobileapp.models

/**
 * One cart record as kept in the cart collection: the product shown (title, subtitle, product
 * group, image), its numbers, the quantity, and the user and location whose cart it is. Every
 * property has a default, so a record can be read back with the no-argument constructor.
 */
data class Cart(
    var title: String? = null,
    var subtitle: String? = null,
    var productgroup: String? = null,
    var quantity: Int = 0,
    var imageurl: String? = null,
    var mfgproductnumber: String? = null,
    var atdproductnumber: String? = null,
    var userName: String? = null,
    var locationNumber: String? = null,
    var sessionid: String? = null,
    var price: String? = null
)
