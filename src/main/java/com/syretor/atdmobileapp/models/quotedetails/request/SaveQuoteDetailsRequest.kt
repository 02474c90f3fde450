/*
 * Holds a quote's location, comment, consumer info, line items and totals as one immutable value,
 * with every field optional.
 */
package com.syretor.atdmobileapp.models.quotedetails.request

import com.syretor.atdmobileapp.models.myquotes.Consumerinfo
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem

/**
 * Every field defaults to null, so a caller passes only what it has. The totals are stored as
 * given, with nothing tying them to the items.
 */
data class SaveQuoteDetailsRequest(
    val locationnumber: String? = null,
    val quotecomment: String? = null,
    val consumerinfo: Consumerinfo? = null,
    val items: List<QuoteDetailResponseItem>? = null,
    val quotetotal: Double? = null,
    val subtotal: Double? = null,
    val taxtotal: Double? = null
)
