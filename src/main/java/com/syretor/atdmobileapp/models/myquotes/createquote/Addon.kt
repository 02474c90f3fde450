/*
 * Holds one quote add-on's amounts, taxes, quantity and selection state, with per-product retail
 * prices kept as AddonPrice entries.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

/**
 * Callers must pass every field except the two lists; addonUpdateCost defaults to a new empty
 * mutable list for each instance.
 */
data class Addon(
    var amount: Double?,
    var amounttype: String?,
    var appliedtaxes: List<AppliedtaxeX>?,
    var applyper: String?,
    var description: String?,
    var extendedamount: Double?,
    var quantity: Int?,
    var taxes: Double?,
    var type: String?,
    var isSelected: Boolean?,
    var atdproductnumber: MutableList<String?>? = mutableListOf(""),
    var amountTotalPrice: Double?,
    var addonUpdateCost: MutableList<AddonPrice>? = emptyList<AddonPrice>()?.toMutableList()
)
