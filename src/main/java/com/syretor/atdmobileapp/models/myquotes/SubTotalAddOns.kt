package com.syretor.atdmobileapp.models.myquotes

/**
 * A fee applied to the quote subtotal, with its amount.
 */
data class SubTotalAddOns(
    val name: String?,
    val linetotal: Double?
)
