package com.syretor.atdmobileapp.models.keywordsearch

/**
 * A keyword search at one location; options say which extra data the answer should carry. Built
 * empty and filled in before sending.
 */
data class ProductByKeywordRequest(
    var locationnumber: String? = null,
    var keywords: String? = null,
    var options: Options? = null
)
