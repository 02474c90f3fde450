/*
 * Turns a quote-details network result into UI state and two saved records. Loading only prints.
 * Error hides the loader and the results. Success first saves the raw response under the stored
 * location number. It then sorts the response items by applyper into a QuoteDetailsRequest,
 * attaching each ITEM addon to the PRODUCT entry with the same atdproductnumber, and saves that
 * request too. The fragment's binding must be non-null whenever an Error or Success arrives.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.google.gson.Gson

class BindQuoteDetailsObserver(private val fragment: KeywordSearchResultsFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The observed value must be a NetworkResult; any other type makes this cast throw.
        val networkResult = it as NetworkResult<*>
        when (networkResult) {
            is NetworkResult.Error -> {
                println("Error")
                fragment.binding!!.loadingIndicator.hide()
                fragment.setResultsVisible(false)
            }
            is NetworkResult.Loading -> println("loading")
            is NetworkResult.Success -> {

                val result = "Result ${Gson().toJson(networkResult.data)}"
                println(result)
                // If data is null, both saves below are skipped, but the loader is still hidden
                // and the results are still shown.
                val response = networkResult.data as QuoteDetailsResponse?
                response?.let { it2 ->
                    fragment.sharedPrefManager()
                        .saveQuoteDetailsResponse(
                            it2,
                            fragment.sharedPrefManager().getLocationNumber() ?: ""
                        )
                }
                // This step runs after the raw response is saved, so both records exist once the
                // results become visible.
                response?.let { it2 ->
                    QuotesHelperClass(fragment.sharedPrefManager()).run {
                        // addons are grouped by what they apply to
                        val productAddons = mutableListOf<QuoteDetailResponseItem>()
                        val itemAddons = mutableListOf<QuoteDetailResponseItem>()
                        val subtotalAddons = mutableListOf<QuoteDetailResponseItem>()
                        val quoteAddons = mutableListOf<QuoteDetailResponseItem>()
                        // If items is null, nothing is grouped, and the request carries empty
                        // addon lists and no items.
                        val addons = it2.items
                        // Matching is exact and case-sensitive. An applyper outside the four
                        // cases, or a null one, drops the addon from the request.
                        addons?.forEach { addon ->
                            when (addon.applyper) {
                                "PRODUCT" -> {
                                    println("Found product addon ${addon.description}")
                                    productAddons.add(addon)
                                }

                                "ITEM" -> {
                                    println("Found ITEM addon ${addon.description}")
                                    itemAddons.add(addon)
                                }

                                "SUBTOTAL" -> {
                                    println("Found SUBTOTAL addon ${addon.description}")
                                    subtotalAddons.add(addon)
                                }

                                "QUOTE" -> {
                                    println(
                                        "Found QUOTE addon ${addon.description}" +
                                                " with Price ${addon.amount}"
                                    )
                                    quoteAddons.add(addon)
                                }
                            }
                        }
                        val sendRequest = QuoteDetailsRequest()
                        sendRequest.locationnumber =
                            sharedPrefManager.getLocationNumber()
                        sendRequest.subtotaladdons = subtotalAddons.toList()
                        sendRequest.addons = quoteAddons.toList()
                        // Product numbers are compared ignoring case. For example, a PRODUCT with
                        // "AB1" collects ITEM addons numbered "ab1" and "AB1" but not "AB2". An
                        // ITEM addon whose number matches no product is left out.
                        productAddons.forEach { product ->
                            val atdProductNumber = product.atdproductnumber
                            val associatedItemAddons =
                                itemAddons.filter {
                                    it.atdproductnumber.equals(
                                        atdProductNumber,
                                        true
                                    )
                                }
                            // This sets addons on the response's own item object rather than on a
                            // copy.
                            product.addons = associatedItemAddons.toList()
                        }
                        // The mutable list itself is assigned here, unlike the toList copies used
                        // for the subtotal and quote addons.
                        sendRequest.items = productAddons
                        val request =
                            "Print Quote Calculate Request In" + " ${Gson().toJson(sendRequest)}"
                        println(request)
                        fragment.sharedPrefManager().saveQuoteDetailsRequest(
                            sendRequest,
                            fragment.sharedPrefManager().getLocationNumber() ?: ""
                        )
                    }
                }
                // These calls run for every Success, whether or not the data was usable.
                fragment.binding!!.loadingIndicator.hide()
                fragment.setResultsVisible(true)
            }
        }
    }

}
