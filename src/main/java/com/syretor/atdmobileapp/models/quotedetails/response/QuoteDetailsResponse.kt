/*
 * Carries one quote's line items, totals, company, consumer and quote info, comment and
 * call-for-appointment text as mutable fields.
 */
package com.syretor.atdmobileapp.models.quotedetails.response

import com.syretor.atdmobileapp.models.myquotes.Consumerinfo
import com.syretor.atdmobileapp.models.myquotes.Quoteinfo
import com.syretor.atdmobileapp.models.myquotes.createquote.Companyinfo

/**
 * Only retailquoteid must be passed; consumerinfo is non-null and defaults to three empty strings,
 * while the other fields accept null.
 */
data class QuoteDetailsResponse(
    var locationnumber: String? = "",
    var items: List<QuoteDetailResponseItem>? = listOf(),
    var quotetotal: Double? = 0.0,
    var subtotal: Double? = 0.0,
    var taxtotal: Double? = 0.0,
    var companyinfo: Companyinfo? = null,
    var comment: String? = "",
    var callforappt: String? = "",
    var showcallforappt: Boolean? = false,
    var quoteinfo: Quoteinfo? = null,
    var retailquoteid: String,
    var consumerinfo: Consumerinfo = Consumerinfo("", "", "")
){
}
