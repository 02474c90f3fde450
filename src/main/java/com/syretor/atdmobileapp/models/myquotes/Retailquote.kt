package com.syretor.atdmobileapp.models.myquotes

import com.syretor.atdmobileapp.models.keywordsearch.Product

/**
 * One retail quote as listed: its id, status and authorship (quoteinfo), the consumer it is for,
 * its comments, and its lines either as items or, for older quotes, as products. The consumer
 * info is edited in place by the quote screens.
 */
data class Retailquote(
    var retailquoteid: String? = null,
    var quoteinfo: Quoteinfo = Quoteinfo(),
    var consumerinfo: Consumerinfo = Consumerinfo("", "", ""),
    var quotecomments: List<QuoteComment> = emptyList(),
    var items: MutableList<Item> = mutableListOf(),
    var products: MutableList<Product>? = null
)
