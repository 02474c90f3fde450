package com.syretor.atdmobileapp.models.productsearch

import com.syretor.atdmobileapp.models.keywordsearch.Options

/**
 * A criteria search at one location, with paging (offSet, limit) and the options saying which
 * extra data to return. Every field has a default, so it can be built empty and filled in.
 */
data class ProductByCriteriaRequest(
    var offSet: String? = null,
    var limit: String? = null,
    var searchBy: List<String>? = null,
    var criteria: Criteria? = null,
    var options: Options? = null,
    var locationnumber: String? = null
)
