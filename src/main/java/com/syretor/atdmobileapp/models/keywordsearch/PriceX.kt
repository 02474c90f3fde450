package com.syretor.atdmobileapp.models.keywordsearch

/**
 * The prices of one product in a search answer; a missing price stays null.
 */
data class PriceX(
    var cost: Double? = null,
    var retail: Double? = null,
    var map: Double? = null
)
