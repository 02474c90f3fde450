package com.syretor.atdmobileapp.models.keywordsearch

/**
 * The products found; an empty list means no match.
 */
data class ProductByKeywordResponse(
    var products: List<Product>
)
