/*
 * Drives the results screen from a keyword search. Loading shows the progress bar. A success
 * either lists the products or builds an empty state, and an error always builds the generic empty
 * state. For the TPMS product type, the TPMS list layout is prepared before the product count is
 * checked. An empty TPMS result then hides that layout again and replaces the no-results texts
 * with vehicle-specific ones. The two fields keep the original texts so later generic empty states
 * can put them back.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView

internal class ProductByKeywordResultHandler(private val fragment: KeywordSearchResultsFragment) :
  Function1<Any?, Unit> {
  /**
   * Original no-results title, captured the first time a TPMS empty result overwrites it. It stays
   * null until then.
   */
  private var defaultNoResultsTitle: CharSequence? = null
  /**
   * Original no-results message, captured together with the title.
   */
  private var defaultNoResultsMessage: CharSequence? = null

  public override operator fun invoke(result: Any?) {
    if (result is NetworkResult.Success<*>) {
      val responseBody: ProductByKeywordResponse? =
        result.data as ProductByKeywordResponse?
      if (responseBody != null) {
        // TPMS result
        if (fragment.productType.equals("TPMS", ignoreCase = true)) {
          // prepare TPMS layout
          fragment.prepareTpmsLayout()
          // The app bar is expanded and the list is scrolled to position 0, so each new TPMS
          // result starts at the top.
          fragment.binding.appBarLayout.showView()
          fragment.binding.tpmsList.showView()
          fragment.binding.tpmsList.scrollToPosition(0)
          fragment.binding.appBarLayout.setExpanded(true)

          // This clears any no-results texts left from an earlier empty state and brings back the
          // header, filter and sort controls.
          fragment.binding.noResultsTitle.hideView()
          fragment.binding.noResultsMessage.hideView()
          fragment.binding.resultsHeader.showView()
          fragment.binding.filterSection.showView()
          fragment.binding.sortSection.showView()
          fragment.binding.resultsCount.showView()
          fragment.binding.resultsDivider.showView()
          fragment.binding.filterChips.showView()
          fragment.binding.sortButton.showView()

          // finish TPMS layout
          fragment.finishTpmsLayout()
          fragment.binding.emptyStateLayout.hideView()
        }

        // The progress bar is hidden for every non-null success, whatever the product count.
        fragment.binding.progressBar.hideView()
        val productList: List<Product?> = responseBody.products
        // The list type allows null entries, and they count toward size. A list holding only nulls
        // still goes to showProducts.
        if (productList.size > 0) {
          fragment.showProducts(productList)
        } else {
          if (!fragment.productType.equals("TPMS", ignoreCase = true)) {
            // No products found for non-TPMS
            restoreNoResultsTexts()
            // The original texts are restored first, so a TPMS message from an earlier search is
            // not shown for a non-TPMS miss. Both vehicle buttons stay hidden in this state.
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
          } else {
            // TPMS-specific case
            fragment.binding.appBarLayout.hideView()
            // This undoes the TPMS layout shown above, because there is nothing to list.
            fragment.binding.tpmsList.hideView()
            fragment.binding.progressBar.hideView()
            // Both texts are overwritten here. Later non-TPMS empty states reuse these same views
            // and restore the original texts kept below.
            if (defaultNoResultsTitle == null) {
              defaultNoResultsTitle = fragment.binding.noResultsTitle.text
              defaultNoResultsMessage = fragment.binding.noResultsMessage.text
            }
            // Capture happens once only, so a second TPMS miss does not save the TPMS text as the
            // "original".
            fragment.binding.noResultsTitle.text =
              fragment.getString(R.string.no_product_match_was_found_for_your_vehicle)
            fragment.binding.noResultsTitle.showView()
            fragment.binding.noResultsMessage.text =
              fragment.getString(R.string.please_let_us_know_below_if_you_would_like_to_check_a_different_vehicle)
            fragment.binding.noResultsMessage.showView()

            // conditionally hide/show the vehicle buttons
            if (fragment.getTpmsFlag().getValue() == true) {
              // Exactly one vehicle button is passed to setupFilterView, chosen by the TPMS flag,
              // and the other is hidden.
              fragment.setupFilterView(fragment.binding.changeVehicleButton)
              fragment.binding.addVehicleButton.hideView()
            } else {
              fragment.binding.changeVehicleButton.hideView()
              fragment.setupFilterView(fragment.binding.addVehicleButton)
            }
          }
        }
      }
    } else if (result is NetworkResult.Error<*>) {
      // No products found
      fragment.binding.progressBar.hideView()
      // An error gets the same generic empty state as a non-TPMS miss, whatever the product type,
      // and the error message is not shown.
      restoreNoResultsTexts()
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
    } else if (result is NetworkResult.Loading<*>) {
      // The progress bar stays visible until a success or an error hides it.
      fragment.binding.progressBar.showView()
    }
  }

  /**
   * Before any TPMS miss has captured the originals, both fields are null and this changes
   * nothing.
   */
  private fun restoreNoResultsTexts() {
    defaultNoResultsTitle?.let { fragment.binding.noResultsTitle.text = it }
    defaultNoResultsMessage?.let { fragment.binding.noResultsMessage.text = it }
  }
}
