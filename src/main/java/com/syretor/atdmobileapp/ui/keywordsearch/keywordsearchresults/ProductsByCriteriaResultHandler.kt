/*
 * Shows the results of a product-by-criteria request, such as the TPMS query started from the
 * add-ons handler. A non-empty list goes to the fragment. An empty list builds the no-results
 * state, and loading and errors only toggle the progress bar.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView

internal class ProductsByCriteriaResultHandler(private val fragment: KeywordSearchResultsFragment) :
  Function1<Any?, Unit> {
  public override operator fun invoke(result: Any?) {
    if (result is NetworkResult.Success<*>) {
      // The progress bar is shown again on success. Within this handler it is hidden only in the
      // empty-list branch and on error.
      fragment.binding.progressBar.showView()
      val responseBody: ProductByKeywordResponse? =
        result.data as ProductByKeywordResponse?
      if (responseBody != null) {
        val productList: List<Product?> = responseBody.products
        if (productList.size > 0) {
          fragment.showProducts(productList)
        } else {
          // No products found
          fragment.binding.progressBar.hideView()
          // The no-results texts are shown as they currently are. This handler does not restore or
          // replace them.
          fragment.binding.noResultsTitle.showView()
          fragment.binding.noResultsMessage.showView()
          fragment.binding.resultsHeader.hideView()
          fragment.binding.filterSection.hideView()
          fragment.binding.sortSection.hideView()
          fragment.binding.resultsCount.hideView()
          fragment.binding.resultsDivider.hideView()
          fragment.binding.filterChips.hideView()
          fragment.binding.sortButton.hideView()
          fragment.binding.changeVehicleButton.hideView()
          fragment.binding.addVehicleButton.hideView()
          fragment.binding.emptyStateLayout.showView()
        }
      }
    } else if (result is NetworkResult.Error<*>) {
      // An error only hides the progress bar. It shows no toast or empty state.
      fragment.binding.progressBar.hideView()
    } else if (result is NetworkResult.Loading<*>) {
      fragment.binding.progressBar.showView()
    }
  }
}
