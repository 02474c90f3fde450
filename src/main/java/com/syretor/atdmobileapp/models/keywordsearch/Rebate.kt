package com.syretor.atdmobileapp.models.keywordsearch

/**
 * A consumer rebate on a product: its text and the page that offers it.
 */
data class Rebate(
    val description: String?,
    val url: String?
)
