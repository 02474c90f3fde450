/*
 * Same shape as Small: two non-null RespImages lists, image and images.
 */
package com.syretor.atdmobileapp.models.keywordsearch

data class Thumbnail(
    var image: List<RespImages>,
    var images: List<RespImages>
)
