/*
 * Passes a product-by-fitment success to the fragment for display and shows errors as a toast.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showToast

internal class ProductsByFitmentResultHandler(private val fragment: KeywordSearchResultsFragment) :
  Function1<Any?, Unit> {
  public override operator fun invoke(result: Any?) {
    if (result is NetworkResult.Success<*>) {
      // The data may be null here, and it is passed on unchecked, so showFitmentResults must
      // handle null.
      fragment.showFitmentResults(result.data as ProductByFitmentResponse?)
    } else if (result is NetworkResult.Error<*>) {
      fragment.showToast(result.message.toString())
    } else if (result is NetworkResult.Loading<*>) {
      // Nothing to do while loading
    }
  }
}
