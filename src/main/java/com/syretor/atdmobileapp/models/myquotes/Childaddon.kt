package com.syretor.atdmobileapp.models.myquotes

/**
 * A fee or service attached to one product line of a quote.
 */
data class Childaddon(
    val name: String?,
    val quantity: Int?,
    val unitprice: Double?,
    val linetotal: Double?
)
