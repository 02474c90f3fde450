package com.syretor.atdmobileapp.models.productsearch

/**
 * The filter lists of a product search, one per category; a category the results do not offer
 * stays null.
 */
data class FilterOptions(
    var availability: List<FilterItem>? = null,
    var size: List<FilterItem>? = null,
    var preferredBrands: List<FilterItem>? = null,
    var brands: List<FilterItem>? = null,
    var style: List<FilterItem>? = null,
    var speedRating: List<FilterItem>? = null,
    var seasonalDesignation: List<FilterItem>? = null,
    var runFlat: List<FilterItem>? = null,
    var mileageWarranty: List<FilterItem>? = null,
    var wheelDiameter: List<FilterItem>? = null,
    var wheelWidth: List<FilterItem>? = null,
    var boltPattern: List<FilterItem>? = null,
    var ATDFinish: List<FilterItem>? = null,
    var offsetDescription: List<FilterItem>? = null,
    var marketingPrograms: List<FilterItem>? = null,
    var rebates: List<FilterItem>? = null
)
