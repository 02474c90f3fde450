package com.syretor.atdmobileapp.models.keywordsearch

/**
 * The images of one product in a search answer, by size; a size the answer lacks stays null.
 */
data class ImagesX(
    var large: Large? = null,
    var thumbnail: Thumbnail? = null
)
