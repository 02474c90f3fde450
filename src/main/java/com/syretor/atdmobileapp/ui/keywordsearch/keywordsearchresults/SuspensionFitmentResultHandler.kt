/*
 * Appends the height of each suspension fitment to the fragment's height list and shows errors as
 * a toast.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.vehicle.SuspensionFitment
import com.syretor.atdmobileapp.models.vehicle.SuspensionFitmentResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showToast

internal class SuspensionFitmentResultHandler(private val fragment: KeywordSearchResultsFragment) :
  Function1<Any?, Unit> {
  public override operator fun invoke(result: Any?) {
    if (result is NetworkResult.Success<*>) {
      val suspensionFitmentList: MutableList<SuspensionFitment>? =
        (result.data as SuspensionFitmentResponse?)?.suspensionFitmentList
      // A null or empty list leaves heightList unchanged.
      if (suspensionFitmentList != null && !suspensionFitmentList.isEmpty()) {
        // Add each fitment's height value as a string ("null" when missing)
        for (fitment: SuspensionFitment in suspensionFitmentList) {
          // Nothing here clears heightList, so each successful result adds to whatever values are
          // already there.
          fragment.heightList.add(fitment.height?.value.toString())
        }
      }
    } else if (result is NetworkResult.Error<*>) {
      fragment.showToast(result.message.toString())
    } else if (result is NetworkResult.Loading<*>) {
      // Nothing to do while loading
    }
  }
}
