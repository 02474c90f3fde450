/*
 * Models one line of a quote detail response as a mutable data class: every field is nullable with
 * a default, so an empty instance can be built and filled later, and add-ons nest as items of this
 * same type.
 */
package com.syretor.atdmobileapp.models.quotedetails.response

import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.myquotes.createquote.AppliedtaxeX

data class QuoteDetailResponseItem(
    var amount: Double? = null,
    var amounttype: String? = null,
    var appliedtaxes: List<AppliedtaxeX>? = null,
    var applyper: String? = null,
    var addons: List<QuoteDetailResponseItem>? = null,
    var description: String? = null,
    var marketingdescription: String? = null,
    var extendedamount: Double? = null,
    var addonpercentage: Double? = null,
    var quantity: Int? = null,
    var taxes: Double? = null,
    var type: String? = null,
    var atdproductnumber: String? = null,
    var itemuniqueid: String?=null,
    var parentid: String? = null,
    var unitprice: Double? = null,
    var totalprice: Double? = null,
    var retailPrice: Double? = null,
    var isSelected: Boolean? = false,
    var product: Product? = null
)
