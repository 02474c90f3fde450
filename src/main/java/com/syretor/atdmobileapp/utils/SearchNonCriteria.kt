/*
 * Carries a search's type together with vehicle, size, search-term, barcode, VIN and region
 * inputs, all nullable.
 */
package com.syretor.atdmobileapp.utils

/**
 * type has no default, so every construction must pass it, though null is allowed; rearSize is the
 * only var, so it alone can change after construction.
 */
data class SearchNonCriteria (
    val type: String?,
    val year: String? = null,
    val vehicleMake: String? = null,
    val vehicleModel: String? = null,
    val trim: String? = null,
    val trimOption: String? = null,
    val isStaggered: Boolean? = null,
    val searchTerm: String? = null,
    val frontSize: String? = null,
    var rearSize: String? = null,
    val barcodeNumber: String? = null,
    val vinNumber: String? = null,
    val region: String? = null
) {
    /**
     * Follows the generated format except that vehicleMake and vehicleModel print as vehiclemake
     * and vehiclemodel.
     */
    override fun toString(): String {
        return "SearchNonCriteria(type=$type, year=$year, vehiclemake=$vehicleMake, vehiclemodel=$vehicleModel, trim=$trim, trimOption=$trimOption, isStaggered=$isStaggered, searchTerm=$searchTerm, frontSize=$frontSize, rearSize=$rearSize, barcodeNumber=$barcodeNumber, vinNumber=$vinNumber, region=$region)"
    }
}
