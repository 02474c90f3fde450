package com.syretor.atdmobileapp.models.myquotes

/**
 * A fee or service on a whole quote, with its quantity, unit price and line total.
 */
data class Quoteaddon(
    val name: String?,
    val description: String?,
    val quantity: Int?,
    val unitprice: Double?,
    val linetotal: Double?
)
