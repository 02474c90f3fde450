/*
 * Holds a search's filter choices as one mutable record. Shared fields such as type, category,
 * brand and product numbers come first, then fields grouped by product category. Every property is
 * nullable and defaults to null, so a caller sets only the filters that apply.
 */
package com.syretor.atdmobileapp.utils

/**
 * As a data class, equals, hashCode and copy cover all these properties; because they are var,
 * changing one after the object is used as a map key or set element changes its hash.
 */
data class SearchCriteria (
    var type: String? = null,
    var category: String? = null,
    var preferredBrandAvailable: Boolean? = null,
    var selectPreferredBrand: Boolean? = null,
    var brandsSelected: String? = null,
    var supplierNumber: String? = null,
    var productNumber: String? = null,

    //tires
    var tiresSubCategory: String? = null,
    var tiresSize: String? = null,
    var tiresSpeedRating: String? = null,
    var tiresSeasonalDesignation: String? = null,

    //wheels
    var wheelsWheelType: String? = null,
    var wheelsDiameter: String? = null,
    var wheelsWidth: String? = null,
    var wheelsLugBolt: String? = null,
    var wheelsFinish: String? = null,
    var wheelsOffset: String? = null,
    var wheelsSeasonalDesignation: String? = null,

    //accesories
    var accesoriesType: String? = null,

    //supplies
    var suppliesType: String? = null,

    //tubes
    var tubesType: String? = null,
) {
    /**
     * Replaces the generated text so category fields print with an underscore label: tiresSize =
     * "205/55R16" prints as tires_size=205/55R16, and unset fields print null.
     */
    override fun toString(): String {
        return "SearchCriteria(type=$type, category=$category, preferredBrandAvailable=$preferredBrandAvailable, selectPreferredBrand=$selectPreferredBrand, brandsSelected=$brandsSelected, supplierNumber=$supplierNumber, productNumber=$productNumber, tires_subCategory=$tiresSubCategory, tires_size=$tiresSize, tires_speedRating=$tiresSpeedRating, tires_seasonalDesignation=$tiresSeasonalDesignation, wheels_wheelType=$wheelsWheelType, wheels_diameter=$wheelsDiameter, wheels_width=$wheelsWidth, wheels_lugBolt=$wheelsLugBolt, wheels_finish=$wheelsFinish, wheels_offset=$wheelsOffset, wheels_seasonalDesignation=$wheelsSeasonalDesignation, accesories_type=$accesoriesType, supplies_type=$suppliesType, tubes_type=$tubesType)"
    }
}
