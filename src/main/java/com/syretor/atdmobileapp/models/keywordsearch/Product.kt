package com.syretor.atdmobileapp.models.keywordsearch

/**
 * One product of a search answer. Every property has a default, so the answer may leave any of
 * them out (the two part numbers then read as empty text); quantity is set by the screens to the
 * amount the user picked.
 */
data class Product(
    var atdproductnumber: String = "",
    var mfgproductnumber: String = "",
    var brand: String? = null,
    var style: String? = null,
    var productgroup: String? = null,
    var quantity: Int? = null,
    var images: ImagesX? = null,
    var price: PriceX? = null,
    var availability: Availability = Availability(),
    var productspec: Productspec = Productspec(),
    var marketingprograms: List<Marketingprogram>? = null,
    var rebates: List<Rebate>? = null,
    var valuebuysproduct: Boolean? = null
)
