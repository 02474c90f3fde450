/*
 * Applies each network result of a product search to ViewVisualizeFragment's bound views and
 * product state. Loading only shows the progress bar. A success with products resets
 * selectedProductIndex to 0, stores the list in productList and filteredList, and hands it to
 * bindProduct. A success with no products and any error share one path: it hides the product
 * views, disables previous and next, and writes a zero-results line from vehicleRequest, with the
 * two private helpers hiding grouped views.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.disableView
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView

class ProductsByCriteriaResultHandler (
    private val fragment: ViewVisualizeFragment,
) : Function1<NetworkResult<ProductByKeywordResponse>, Unit> {

    /**
     * Dispatches on the result subtype, and every branch works through fragment.binding.
     */
    override operator fun invoke(p1: NetworkResult<ProductByKeywordResponse>) {

        when (p1) {
            is NetworkResult.Success -> {
                // When data is null nothing here runs, so the progress bar shown during loading
                // stays visible and the product state is left unchanged.
                p1.data?.let {
                    hideView(fragment.binding.progressBar)

                    val size = it.products.size

                    // Any non-empty list takes the binding path, while a list of size 0 gets the
                    // same view changes as an error.
                    if (size > 0) {
                        // Initialize selectedProductIndex
                        fragment.selectedProductIndex = 0
                        // The cast needs the response list to be an ArrayList at runtime;
                        // productList and filteredList then point at one list object, so a change
                        // through either shows in both.
                        fragment.productList = it.products as ArrayList<Product>
                        fragment.bindProduct(fragment.productList!!)
                        // filteredList is assigned after bindProduct, so it still holds its
                        // earlier value while binding runs.
                        fragment.filteredList = fragment.productList as ArrayList<Product>
                        System.out.println("TPMS RESULTS ==>" + it.products)

                    } else {
                        showView(fragment.binding.noResultsTitle)
                        showView(fragment.binding.noResultsMessage)
                        hideView(fragment.binding.progressBar)
                        hideProductImage()
                        hideProductDisclaimer()
                        hideView(fragment.binding.availabilityTitle)
                        hideView(fragment.binding.availabilityValue)
                        hideView(fragment.binding.availabilityIcon)
                        hideView(fragment.binding.availabilityDetails)
                        hideView(fragment.binding.retailLabel)
                        hideView(fragment.binding.retailPriceText)
                        hideView(fragment.binding.actionButtons)
                        hideView(fragment.binding.productInfoLayout)
                        disableView(fragment.binding.previousButton)
                        disableView(fragment.binding.nextButton)
                        hideView(fragment.binding.vehicleImageLayout)
                        // Safe calls keep a null vehicleRequest from throwing, but the template
                        // then prints each field as null, giving "0 Results for null null null
                        // null".
                        fragment.binding.resultsText.text =
                            "0 Results for ${fragment.vehicleRequest?.year} ${fragment.vehicleRequest?.make} ${
                                fragment.vehicleRequest?.model
                            } ${fragment.vehicleRequest?.trim}"
                        // setAllCaps changes how the text is displayed, not the stored string.
                        fragment.binding.resultsText.setAllCaps(true)
                    }
                }
            }

            is NetworkResult.Error -> {

                hideView(fragment.binding.progressBar)
                // An error leaves the screen in the same state as an empty success, and the
                // error's message is not read here.
                showView(fragment.binding.noResultsTitle)
                showView(fragment.binding.noResultsMessage)
                hideView(fragment.binding.progressBar)
                hideProductImage()
                hideProductDisclaimer()
                hideView(fragment.binding.availabilityTitle)
                hideView(fragment.binding.availabilityValue)
                hideView(fragment.binding.availabilityIcon)
                hideView(fragment.binding.availabilityDetails)
                hideView(fragment.binding.retailLabel)
                hideView(fragment.binding.retailPriceText)
                hideView(fragment.binding.actionButtons)
                hideView(fragment.binding.productInfoLayout)
                disableView(fragment.binding.previousButton)
                disableView(fragment.binding.nextButton)
                hideView(fragment.binding.vehicleImageLayout)
                fragment.binding.resultsText.text =
                    "0 Results for ${fragment.vehicleRequest?.year} ${fragment.vehicleRequest?.make} ${
                        fragment.vehicleRequest?.model
                    } ${fragment.vehicleRequest?.trim}"
                fragment.binding.resultsText.setAllCaps(true)
            }

            is NetworkResult.Loading -> {
                // Loading only shows the spinner, and views from an earlier result stay as they
                // were until the next result arrives.
                showView(fragment.binding.progressBar)
            }

        }
    }

    // Function to hide product image and text
    private fun hideProductImage() {
        // Called from both the empty-result path and the error path.
        hideView(fragment.binding.vehicleImage)
        hideView(fragment.binding.productImageText)
    }


    // Function to hide the product disclaimer
    private fun hideProductDisclaimer() {
        hideView(fragment.binding.productDisclaimer)
    }

}
