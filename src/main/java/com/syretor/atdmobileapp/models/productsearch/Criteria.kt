package com.syretor.atdmobileapp.models.productsearch

/**
 * What a criteria search matches on; each list holds the accepted values and an unset list does
 * not narrow the search.
 */
data class Criteria(
    var productgroup: List<String>? = null,
    var productsubgroup: List<String>? = null,
    var categories: List<String>? = null,
    var brand: List<String>? = null,
    var style: List<String>? = null,
    var atdproductnumber: List<String>? = null,
    var mfgproductnumber: List<String>? = null,
    var upc: List<String>? = null,
    var suspensionsize: List<String>? = null,
    var speedrating: List<String>? = null,
    var seasonaldesignation: List<String>? = null,
    var wheelwidth: List<String>? = null,
    var wheeldiameter: List<String>? = null,
    var boltpattern: List<String>? = null
)
