/*
 * Reacts to a filter change. It logs a filter_results analytics event and updates the filter-count
 * badge. It then relabels the header according to searchType. Finally it shows every product from
 * the view model's keywordResponse, or the empty state when there are none. Nothing is filtered
 * here; the listener only redisplays the stored response.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

class DropDownListenerForFilterOptions(
    private val fragment: KeywordSearchResultsFragment,
) : (String?) -> Unit {
    override fun invoke(item: String?) {
        val keyword = fragment.searchQuery ?: ""
        val analytics = Common.createEventBundle(
            fragment.firebaseAnalytics,
            fragment.sharedPrefManager(),
            "Product List",
            keyword,
            "Input",
            "Filter applied"
        )
        fragment.firebaseAnalytics.logEvent(
            "filter_results",
            analytics
        )
        val response = fragment.mainViewModel.keywordResponse

        // item is the count of applied filters. "0" hides both badges. Any other value, including
        // null, shows them, and null leaves the count text empty.
        if (item != null && item == "0") {
            fragment.binding!!.filterCount.hide()

            fragment.binding!!.filterCountBadge.hide()
        } else {
            fragment.binding!!.filterCount.show()
            fragment.binding!!.filterCountBadge.show()
            fragment.binding!!.filterCount.text = item
        }

        val type = fragment.searchType
        val products = response.products
        println("type -> $type")
        println("type -> $type")
        // Only productByKeyword shows badgeCount, and only when it is non-null. vehicleSearch
        // delegates to showVehicleSearch. Any other type gets the fixed "Product Search" label.
        if (type == "productByKeyword") {
            fragment.binding!!.itemsDisplayed.text = fragment.getString(
                R.string.items_displayed, products.size.toString()
            )
            //setting type of search
            if (fragment.badgeCount != null) {
                fragment.binding!!.searchTypeLabel.show()
                fragment.binding!!.searchTypeLabel.text = fragment.badgeCount.toString()
            }
        } else if (type == "vehicleSearch") {
            fragment.showVehicleSearch()
            fragment.binding!!.itemsDisplayed.text = fragment.getString(
                R.string.items_displayed, products.size.toString()
            )
        } else {
            fragment.binding!!.searchTypeLabel.show()
            fragment.binding!!.searchTypeLabel.text = "Product Search"
            fragment.binding!!.itemsDisplayed.text = fragment.getString(
                R.string.items_displayed, products.size.toString()
            )

        }
        // The list is stored before the emptiness check, so the sort listener later sorts this
        // same set.
        fragment.productList = products
        if (products.isEmpty()) {
            // productType is set before handleEmptyResults runs, so that method sees "tpms".
            fragment.productType = "tpms"
            fragment.handleEmptyResults()
        } else {
            fragment.binding!!.resultsHeader.show()
            fragment.binding!!.resultsList.show()
            fragment.binding!!.emptyResultsView.hide()
            fragment.binding!!.emptyResultsMessage.hide()
            fragment.binding!!.itemsDisplayed.text = fragment.getString(
                R.string.items_displayed, products.size.toString()
            )
            // When the adapter is null, the list is not refreshed.
            fragment.adapter?.items?.clear()
            fragment.adapter?.items?.addAll(products)
            fragment.adapter?.notifyDataSetChanged()
        }

    }
}
