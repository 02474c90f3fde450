package com.syretor.atdmobileapp.ui.product.wheelaccessories

import android.os.Bundle

/**
 * The arguments of a wheel accessories search: the chosen brands, the accessory types searched by,
 * the part numbers, and whether the search came from the filter or from a Clear.
 */
data class WheelAccessoriesSearchResultsFragmentArgs(
    val selectedBrands: Array<String>,
    val selectedSearchBy: Array<String>,
    val atdPartNumbers: Array<String>,
    val isFilterClicked: Boolean,
    val isClearClicked: Boolean
) {
    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("selectedBrands", selectedBrands)
        putStringArray("selectedSearchBy", selectedSearchBy)
        putStringArray("atdPartNumbers", atdPartNumbers)
        putBoolean("isFilterClicked", isFilterClicked)
        putBoolean("isClearClicked", isClearClicked)
    }

    companion object {
        fun fromBundle(bundle: Bundle): WheelAccessoriesSearchResultsFragmentArgs =
            WheelAccessoriesSearchResultsFragmentArgs(
                bundle.getStringArray("selectedBrands") ?: emptyArray(),
                bundle.getStringArray("selectedSearchBy") ?: emptyArray(),
                bundle.getStringArray("atdPartNumbers") ?: emptyArray(),
                bundle.getBoolean("isFilterClicked"),
                bundle.getBoolean("isClearClicked")
            )
    }
}
