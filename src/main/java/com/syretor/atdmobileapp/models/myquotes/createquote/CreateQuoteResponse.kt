/*
 * Groups the parts of a created quote as mutable, nullable properties: retail quote, product list,
 * quote info, consumer info and the quote id.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.myquotes.Consumerinfo
import com.syretor.atdmobileapp.models.myquotes.Quoteinfo

data class CreateQuoteResponse(
    var retailquote: Retailquote?,
    var product: List<Product>?,
    var quoteinfo: Quoteinfo?,
    var consumerinfo: Consumerinfo?,
    var retailquoteid:String?
) {
    /**
     * Lists all five properties in declaration order, and each nested object prints through its
     * own toString.
     */
    override fun toString(): String {
        return "CreateQuoteResponse(retailquote=$retailquote, product=$product, quoteinfo=$quoteinfo, consumerinfo=$consumerinfo, retailquoteid=$retailquoteid)"
    }
}
