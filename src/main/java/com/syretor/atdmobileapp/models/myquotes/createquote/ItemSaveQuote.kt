/*
 * Carries one quote line item's product, quantity, price, tax and addon fields for saving.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

/**
 * All properties are nullable with null defaults, so the no-argument constructor works and fields
 * can be set later.
 */
data class ItemSaveQuote(
    var addoncode: String? = null,
    var addonpercentage: Double? = null,
    var applyper: String? = null,
    var description: String? = null,
    var itemtype: String? = null,
    var atdproductnumber: String? = null,
    var itemuniqueid: Int? = null,
    var name: String? = null,
    var parentid: Int? = null,
    var quantity: Int? = null,
    var taxamount: Double? = null,
    var totalprice: Double? = null,
    var appliedtaxes: List<AppliedtaxeX>? = null,
    var unitprice: Double? = null
)
