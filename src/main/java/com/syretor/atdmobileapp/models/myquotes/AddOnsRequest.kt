package com.syretor.atdmobileapp.models.myquotes

/**
 * Asks for the fees and services a location offers on retail quotes.
 */
data class AddOnsRequest(
    var locationnumber: String? = null
)
