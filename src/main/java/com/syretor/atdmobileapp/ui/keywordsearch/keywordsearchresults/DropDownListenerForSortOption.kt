/*
 * Stores the sort choice, logs a sort_results event, and rebuilds the displayed list from
 * productList through Common.filterAndSortProducts.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.Common

class DropDownListenerForSortOption(
    private val fragment: KeywordSearchResultsFragment
) : (String?) -> Unit {
    override fun invoke(item: String?) {
        val keyword = fragment.searchQuery ?: ""

        fragment.sortOption = item
        val bundle = Common.createEventBundle(
            fragment.firebaseAnalytics,
            fragment.sharedPrefManager(),
            "Product List",
            keyword,
            "Input",
            item
        )

        fragment.firebaseAnalytics.logEvent(
            "sort_results",
            bundle
        )
        // productList is not changed here, so each sort choice starts again from the list stored
        // by the filter listener.
        val filteredProducts =
            Common.filterAndSortProducts(fragment.sortOption, fragment.productList, fragment.sortFilter)

        fragment.binding!!.itemsDisplayed.text = fragment.getString(
            R.string.items_displayed, filteredProducts.size.toString()
        )
        fragment.adapter?.items?.clear()
        fragment.adapter?.items?.addAll(filteredProducts)
        // The item count and the adapter both show the filtered size, which can be smaller than
        // productList.
        fragment.adapter?.notifyDataSetChanged()
    }
}
