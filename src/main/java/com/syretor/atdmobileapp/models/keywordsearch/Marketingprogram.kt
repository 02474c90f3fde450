package com.syretor.atdmobileapp.models.keywordsearch

/**
 * A marketing program a product takes part in.
 */
data class Marketingprogram(
    val name: String?,
    val programid: String?
)
