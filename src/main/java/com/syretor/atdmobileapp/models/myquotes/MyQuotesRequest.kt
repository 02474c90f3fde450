package com.syretor.atdmobileapp.models.myquotes

/**
 * Asks for the retail quotes of a location, optionally within a date range; empty dates mean no
 * range.
 */
data class MyQuotesRequest(
    var locationnumber: String? = null,
    var startdate: String? = null,
    var enddate: String? = null
)
