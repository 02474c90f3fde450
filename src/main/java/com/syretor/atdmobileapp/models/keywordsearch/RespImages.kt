/*
 * Holds one image entry, a url and id, both defaulting when omitted.
 */
package com.syretor.atdmobileapp.models.keywordsearch

data class RespImages(
    var url: String = "",
    var id: Int = 0
)
