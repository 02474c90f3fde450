/*
 * Holds product specification values as nullable strings, even numeric-looking ones like load
 * index or tread depth.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

data class Productspec(
        var AspectRatio: String?,
        var CountryOfOrigin: String?,
        var LoadIndex: String?,
        var MileageWarranty: String?,
        var Sidewall: String?,
        var SpeedRating: String?,
        var TractionRating: String?,
        var TreadDepth: String?
)
