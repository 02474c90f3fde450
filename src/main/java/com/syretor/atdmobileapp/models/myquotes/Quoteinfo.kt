package com.syretor.atdmobileapp.models.myquotes

/**
 * The state of a quote ("Working", ...) and the user who created it.
 */
data class Quoteinfo(
    var status: String? = null,
    var createdbyuserid: String? = null
)
