package com.syretor.atdmobileapp.models.myquotes

/**
 * The consumer a quote is for. Name and email are always present, if empty; the phone may be
 * split into areacode and phone before an update is sent.
 */
data class Consumerinfo(
    var firstname: String,
    var lastname: String,
    var email: String,
    var phone: String? = null,
    var areacode: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipcode: String? = null
)
