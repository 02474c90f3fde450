package com.syretor.atdmobileapp.models.keywordsearch

/**
 * Same shape as Small and Thumbnail: two lists of RespImages, either of which may be absent.
 */
data class Large(
    var image: List<RespImages>? = null,
    var images: List<RespImages>? = null
)
