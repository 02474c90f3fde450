/*
 * Handles the network result of a fitment lookup. On success it gathers the products from the
 * both, front and rear positions of every fitment result into one list. For the type "wheels" it
 * publishes that list to the main view model, starts a render check for the fragment's product
 * list, applies the suspension fitment and observes products. For "suspension" it binds the list
 * straight to the fragment. An empty list switches the screen to its no-results state, an error
 * shows its message as a toast, and loading does nothing.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showToast
import com.syretor.atdmobileapp.utils.showView
import com.syretor.atdmobileapp.utils.toggleView

class FitmentResultHandler(private val fragment: ViewVisualizeFragment) :
    (NetworkResult<*>) -> Unit {
    /**
     * This is built lazily on the first wheels result and then reused for every later one.
     */
    private val productsObserver by lazy { ViewVisualizeObserver2(fragment, 3) }

    override fun invoke(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Success -> {
                // The cast is safe: data of another type leaves wheelData null and the list empty,
                // which leads to the no-results branch.
                val wheelData = result.data as? ProductByFitmentResponse
                val productNumbers = mutableListOf<Product>()
                wheelData?.let { response ->
                    response.fitments.forEach { fitment ->
                        fitment.fitmentresults?.forEach { fitmentResult ->
                            val products = fitmentResult.position.both.products +
                                    fitmentResult.position.front.products +
                                    fitmentResult.position.rear.products

                            // collect the products of every position
                            productNumbers.addAll(products)
                        }

                    }
                }
                if (productNumbers.size > 0) {
                    val viewType = fragment.type;
                    // The wheels match is case-sensitive, unlike the suspension match below. Any
                    // other type leaves the collected products unused.
                    if (viewType.equals("wheels", ignoreCase = false)) {
                        // Setting value must happen on the main thread. The list is set before the
                        // observer is attached, so the observer receives it as soon as the owner
                        // is active.
                        fragment.mainViewModel.productsLiveData.value = productNumbers
                        // Every successful fitment result uses the same observer, so it is
                        // registered only once for the same owner.
                        fragment.mainViewModel.productsLiveData.observe(
                            fragment.viewLifecycleOwner, productsObserver
                        )

                        // Create a LinkedHashMap to store query parameters
                        val queryMap = LinkedHashMap<String, String>()
                        queryMap["key"] = "YOUR_API_KEY"
                        val vehicleConfig = fragment.vehicleConfigId.toString()
                        queryMap["VehicleConfiguration"] = vehicleConfig
                        // Part numbers come from fragment.productList, not from the fitment
                        // products collected above. Each is keyed by its index, as in
                        // PartNumbers[0] and PartNumbers[1]. A null productList sends no part
                        // numbers.
                        fragment.productList?.forEachIndexed { index, product ->
                            queryMap["PartNumbers[$index]"] = product.mfgproductnumber
                        }
                        // fetch product details for the listed part numbers
                        fragment.vehicleViewModel.canBeRenderedForWheel(queryMap)
                            .observe(fragment.viewLifecycleOwner, ViewVisualizeObserver2(fragment,
                                5
                            ))
                        // applySuspensionFitment requests a suspension fitment only when it finds
                        // a fitment id for the trim and position.
                        fragment.applySuspensionFitment()
                        fragment.observeProducts()
                    } else  if(fragment.type.equals("suspension", ignoreCase = true)){
                        println("Suspention Data  $productNumbers")
                        // filteredList holds the collected products before they are bound.
                        fragment.filteredList = productNumbers
                        fragment.bindProduct(productNumbers)
                    }
                } else {
                    // This shows the no-results views and hides the image, colour, results,
                    // filter, sort, size and option controls.
                    fragment.binding.noResultsLayout.showView()
                    fragment.binding.noResultsTitle.showView()
                    fragment.binding.progressBar.hideView()
                    fragment.binding.vehicleImageLayout.hideView()
                    fragment.binding.colorsLayout.hideView()
                    fragment.binding.productsRecycler.hideView()
                    fragment.binding.filterLayout.hideView()
                    fragment.binding.filterButton.hideView()
                    fragment.binding.sortLayout.hideView()
                    fragment.binding.sortButton.hideView()
                    fragment.binding.sizeLayout.hideView()
                    fragment.binding.sizeFilterTitle.hideView()

                    fragment.binding.optionCheckBox.hideView()
                    fragment.binding.optionCheckBoxLabel.hideView()

                    // The two spinners are toggled rather than hidden, so their visibility after
                    // this depends on their current state.
                    fragment.binding.colorSpinner.toggleView()
                    fragment.binding.wheelDiameterSpinner.toggleView()
                    fragment.binding.resultsCount.hideView()
                    fragment.binding.resultsText.apply {
                        // Because of how string templates work, a null vehicleRequest or a null
                        // field appears as "null" in this text.
                        this.text = "0 Results for ${fragment.vehicleRequest?.year} ${fragment.vehicleRequest?.make} ${fragment.vehicleRequest?.model} ${fragment.vehicleRequest?.trim}"
                        this.isAllCaps = true
                    }


                }
                println("Wheel Data :$wheelData")
            }

            is NetworkResult.Error -> {
                // The message is converted with toString, so a null message shows as "null".
                showToast(
                    fragment,
                    result.message.toString()
                )
            }

            is NetworkResult.Loading -> {
            }
        }
    }
}
