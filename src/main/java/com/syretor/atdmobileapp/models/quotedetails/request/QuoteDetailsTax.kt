/*
 * Holds one applied tax as a name, percentage and amount, which default to empty and zero.
 */
package com.syretor.atdmobileapp.models.quotedetails.request

data class QuoteDetailsTax(
    var taxname: String = "",
    var taxpercentage: Double = 0.0,
    var taxamount: Double = 0.0
)
