package com.syretor.atdmobileapp.models.keywordsearch

/**
 * Stock at the local, local-plus and nationwide levels. In a search request the same shape asks
 * for each level (1) or not (0); in an answer it holds the counts.
 */
data class Availability(
    var local: Int = 0,
    var localplus: Int = 0,
    var nationwide: Int = 0
)
