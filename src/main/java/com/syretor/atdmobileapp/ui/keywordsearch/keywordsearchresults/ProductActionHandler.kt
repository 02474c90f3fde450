/*
 * Dispatches product-row actions by the code i. Codes 1 to 7 each only log one analytics event,
 * code 0 builds and sends a quote request, and any other code does nothing. Code 0 reads the
 * stored pending quote when multi-item quotes are on and records a new product in the saved
 * product list for the location. It then merges the new and pending items into one request and
 * passes that to getQuote. Shared preferences hold both the pending quote and the product list,
 * keyed by location number.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.google.gson.Gson

class ProductActionHandler(private val fragment: KeywordSearchResultsFragment) :
    (Int, Product, String) -> Unit {
    override fun invoke(i: Int, product: Product, qty: String) {
        // category falls back to "" when the fragment has none; codes 1 and 2 use the search query
        // as the event category instead.
        val category = fragment.category ?: ""
        when (i) {
            1 -> {
                println("")
                val extras = Common.toBundleList(Common.createItem(0, product))
                val event = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Product List",
                    fragment.mainViewModel.searchQueryOrEmpty, "Click",
                    "Viewed marketing programs"
                ).apply {
                    putParcelableArray("items", extras.toTypedArray())
                }
                fragment.firebaseAnalytics.logEvent("view_promotion", event)
            }

            // Codes 1 and 2 log the same event name and differ only in the label.
            2 -> {
                println("")
                val extras = Common.toBundleList(Common.createItem(0, product))
                val event = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Product List",
                    fragment.mainViewModel.searchQueryOrEmpty, "Click",
                    "Viewed product rebates"
                ).apply {
                    putParcelableArray("items", extras.toTypedArray())
                }
                fragment.firebaseAnalytics.logEvent("view_promotion", event)
            }

            3 -> {
                val event = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Product List",
                    category, "Click", "Add to list"
                )
                fragment.firebaseAnalytics.logEvent("add_to_list", event)
            }

            4 -> {
                val event = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Product List",
                    category, "Click", "Quantity increased"
                )
                fragment.firebaseAnalytics.logEvent("quantity_up", event)
            }

            5 -> {
                val event = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Product List",
                    category, "Click", "Quantity decreased"
                )
                fragment.firebaseAnalytics.logEvent("quantity_down", event)
            }

            // Codes 6 and 7 report under the Lists Results screen with a fixed Visualizer
            // category, not the product list category.
            6 -> {
                val event = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Lists Results",
                    "Visualizer", "Click", "View On Visualizer"
                )
                fragment.firebaseAnalytics.logEvent("open_visualizer", event)
            }

            7 -> {
                val event = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(), "Lists Results",
                    "Visualizer", "Impression", "Visualizer Vehicle Guide"
                )
                fragment.firebaseAnalytics.logEvent("visualizer_vehicle_guide", event)
            }

            0 -> {
                val prefManager = fragment.sharedPrefManager()
                val quoteViewModel = fragment.quoteDetailsViewModel
                val binding = fragment.binding!!

                // pendingItems starts empty, so when the flag is off or nothing is stored, the
                // request holds only the new item.
                var pendingItems: QuoteDetailsRequest = QuoteDetailsRequest()
                val items = QuoteDetailsRequest()

                // With multi-item quotes enabled, continue from the stored request for this location
                if (prefManager.sharedPreferences.getBoolean("multipleItemQuote", false)) {
                    // The key ends in the location number, or in nothing when that is null, so
                    // each location keeps its own pending quote; a missing value or a null parse
                    // leaves the empty default.
                    prefManager.sharedPreferences.getString("QUOTE_DETAILS_REQUEST${prefManager.getLocationNumber() ?: ""}", null)
                        ?.let { Gson().fromJson(it, QuoteDetailsRequest::class.java) }
                        ?.let { pendingItems = it }
                }

                items.locationnumber = prefManager.getLocationNumber()
                items.items = ArrayList()

                val extra = QuoteDetailResponseItem().apply {
                    atdproductnumber = product.atdproductnumber
                    // qty must be a decimal integer string: "3" gives 3, while toInt throws
                    // NumberFormatException on anything else.
                    quantity = qty.toInt()
                }

                // The item counts as new when no pending entry applies per PRODUCT with the same
                // product number, ignoring case; a null or empty pending list also counts as new.
                val isNewItem = pendingItems.items?.none {
                    it.applyper?.equals("PRODUCT", ignoreCase = true) == true
                            && it.atdproductnumber.equals(product.atdproductnumber, ignoreCase = true)
                } ?: true
                if (isNewItem) {
                    items.items = mutableListOf(extra)

                    // The product is appended to the saved list for this location; when none
                    // exists yet, a response holding only this product is saved.
                    val prodItem = prefManager.getProductResponse(prefManager.getLocationNumber() ?: "")
                    val productResponse = prodItem?.products?.toMutableList() ?: ArrayList()

                    productResponse.add(product)
                    prodItem?.products = productResponse.toList()

                    if (prodItem != null) {
                        prefManager.saveProductResponse(prodItem, prefManager.getLocationNumber() ?: "")
                    } else {
                        prefManager.saveProductResponse(
                            ProductByKeywordResponse(
                                products = productResponse.toList()
                            ), prefManager.getLocationNumber() ?: ""
                        )
                    }
                }

                // The new item goes first, then the pending ones: pending [A, B] plus a new C with
                // qty "2" gives [C(2), A, B]; a repeated product adds nothing, so the request is
                // just [A, B].
                pendingItems.items?.takeUnless { it.isEmpty() }?.let { items.items = items.items.orEmpty() + it }
                println("Quote Service Request -> ${Gson().toJson(items)}")
                // The request is sent before the view is hidden and the add_to_quote event is
                // logged.
                quoteViewModel.getQuote(items)
                binding.run {
                    hide(t)
                    val event = Common.createEventBundle(
                        fragment.firebaseAnalytics,
                        fragment.sharedPrefManager(),
                        "Product List",
                        category,
                        "Impression",
                        "Add to quote"
                    )
                    fragment.firebaseAnalytics.logEvent("add_to_quote", event)
                }
            }

            else -> {
            }
        }
    }
}
