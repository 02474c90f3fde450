/*
 * Request shape that pairs a location number with item, add-on and subtotal add-on lists, all
 * reusing the response type QuoteDetailResponseItem.
 */
package com.syretor.atdmobileapp.models.quotedetails.request

import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem

data class QuoteDetailsRequest(
    var locationnumber: String? =null,
    var items:  List<QuoteDetailResponseItem>? =null,
    var addons: List<QuoteDetailResponseItem>?=null,
    var subtotaladdons:  List<QuoteDetailResponseItem>? =null
)
