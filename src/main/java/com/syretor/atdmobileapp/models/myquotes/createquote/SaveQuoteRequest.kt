/*
 * Carries a quote to be saved: location, comment, consumer details, items and totals.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

import com.syretor.atdmobileapp.models.myquotes.Consumerinfo

/**
 * Each field defaults to null, so a caller can leave out any of them.
 */
data class SaveQuoteRequest(
    val locationnumber: String? = null,
    val quotecomment: String? = null,
    val consumerinfo: Consumerinfo? = null,
    val items: List<ItemSaveQuote?>? = null,
    val quotetotal: Double? = null,
    val subtotal: Double? = null,
    val taxtotal: Double? = null,
)
