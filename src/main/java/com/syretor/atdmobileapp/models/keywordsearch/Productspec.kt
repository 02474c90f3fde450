package com.syretor.atdmobileapp.models.keywordsearch

/**
 * The spec block of a product. An empty one in a search request asks for the specs; in an answer
 * each value is text and may be missing.
 */
data class Productspec(
    var size: String? = null,
    var offset: String? = null,
    var loadindex: String? = null,
    var speedrating: String? = null,
    var treadwear: String? = null,
    var temperaturerating: String? = null,
    var tractionrating: String? = null,
    var winterdesignation: String? = null,
    var oemarkings: String? = null,
    var hubcentricflag: String? = null
)
