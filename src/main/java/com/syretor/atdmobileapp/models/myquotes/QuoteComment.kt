package com.syretor.atdmobileapp.models.myquotes

/**
 * A comment on a quote, who wrote it and when (server time, "yyyy-MM-dd'T'HH:mm:ss").
 */
data class QuoteComment(
    val comment: String?,
    val commentedby: String?,
    val timestamp: String?
)
