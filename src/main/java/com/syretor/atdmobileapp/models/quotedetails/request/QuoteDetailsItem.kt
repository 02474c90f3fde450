/*
 * Mutable data class for one quote line item, holding its applied taxes as QuoteDetailsTax entries
 * and its add-ons as response-side QuoteDetailResponseItem objects.
 */
package com.syretor.atdmobileapp.models.quotedetails.request

import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem

/**
 * Every property has a default, so a no-argument instance starts with an empty product number,
 * quantity zero and null for everything else.
 */
data class QuoteDetailsItem(
    var atdproductnumber: String="",
    var quantity: Int = 0,
    var retailPrice: Int? = null,
    var description: String? = null,
    var marketingdescription: String? = null,
    var type: String? = null,
    var amounttype: String? = null,
    var amount: Double? = null,
    var extendedamount: Int? = null,
    var applyper: String? = null,
    var appliedtaxes: List<QuoteDetailsTax>? = null,
    var addoncode: String? = null,
    var addons:List<QuoteDetailResponseItem>? = null
)
