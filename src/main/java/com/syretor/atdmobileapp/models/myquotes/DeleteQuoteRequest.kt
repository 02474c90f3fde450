package com.syretor.atdmobileapp.models.myquotes

/**
 * Deletes one retail quote of a location, with the reason the user gave.
 */
data class DeleteQuoteRequest(
    var locationnumber: String? = null,
    var quoteid: String? = null,
    var reason: String? = null
)
