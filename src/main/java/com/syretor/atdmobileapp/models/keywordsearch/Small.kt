/*
 * Groups two image lists, each requiring a non-null list of RespImages.
 */
package com.syretor.atdmobileapp.models.keywordsearch

data class Small(
    var image: List<RespImages>,
    var images: List<RespImages>
)
