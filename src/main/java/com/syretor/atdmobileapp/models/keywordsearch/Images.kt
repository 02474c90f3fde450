package com.syretor.atdmobileapp.models.keywordsearch

/**
 * Image sizes a search request asks for: 1 includes that size in the answer.
 */
data class Images(
    var small: Int? = null,
    var medium: Int? = null,
    var large: Int? = null,
    var thumbnail: Int? = null
)
