/*
 * Receives a list whose first entry is the label shown in both size views and whose last entry
 * becomes selectedSize. With one entry, both use the same string. An empty list clears the labels
 * and keeps the previous size. The listener logs a plus_size event with the position and size,
 * then refreshes like the position listener.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.utils.Common

class DropDownListenerForSize(
    private val fragment: KeywordSearchResultsFragment,
) : (List<String>) -> Unit {
    override fun invoke(items: List<String>) {
        val item = items.firstOrNull()
        val position = items.lastOrNull()
        fragment.binding!!.sizeValue.text = item
        fragment.binding!!.plusSizeValue.text = item

        if (position != null) {
            fragment.selectedSize = position
        }
        val keyword = fragment.searchQuery ?: ""
        val pos = fragment.selectedPosition
        val bundle = Common.createEventBundle(
            fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Product List",
            keyword, "Click", null
        )
        bundle.putString("position", pos)
        bundle.putString("size", item)
        fragment.firebaseAnalytics.logEvent(
            "plus_size",
            bundle
        )
        fragment.refreshFilters()
        if (fragment.productType.equals("wheels", true))
            fragment.refreshProducts(filterChangeInvolvesOnlyWheels = true, isValueSelected = false)
        else fragment.refreshProducts(filterChangeInvolvesOnlyWheels = false, isValueSelected = false)
    }
}
