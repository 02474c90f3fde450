package com.syretor.atdmobileapp.models.myquotes

/**
 * The quote statuses a location uses; null when the server sends none.
 */
data class QuoteStatusResponse(
    var status: List<String>?
)
