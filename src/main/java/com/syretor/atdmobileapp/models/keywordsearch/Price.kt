package com.syretor.atdmobileapp.models.keywordsearch

/**
 * Price choices of a search request: 1 asks for that price in the answer, 0 leaves it out.
 */
data class Price(
    var cost: Int? = null,
    var retail: Int? = null,
    var specialdiscount: Int? = null,
    var fet: Int? = null,
    var map: Int? = null,
    var msrp: Int? = null
)
