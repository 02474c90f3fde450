package com.syretor.atdmobileapp.models.keywordsearch

/**
 * What a product search should return besides the products: price, availability and image
 * choices, the spec block, and whether rebates and marketing programs are included ("true" or
 * "false" as text). Unset parts stay null and are left out of the request.
 */
data class Options(
    var availability: Availability? = null,
    var price: Price? = null,
    var images: Images? = null,
    var productspec: Productspec? = null,
    var includerebates: String? = null,
    var includemarketingprograms: String? = null
)
