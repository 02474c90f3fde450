/*
 * Stores the installation spec's diameter on the fragment and reports errors as a toast.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.vehicle.Diameter
import com.syretor.atdmobileapp.models.vehicle.InstallationSpecResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showToast

internal class InstallationSpecResultHandler(private val fragment: KeywordSearchResultsFragment) :
  Function1<Any?, Unit> {
  public override operator fun invoke(result: Any?) {
    if (result is NetworkResult.Success<*>) {
      // If the data or its diameter is null, an empty Diameter("", "") is stored, so a success
      // never leaves fragment.diameter null.
      fragment.diameter =
        (result.data as InstallationSpecResponse?)?.diameter
          ?: Diameter("", "")
    } else if (result is NetworkResult.Error<*>) {
      fragment.showToast(result.message.toString())
    } else if (result is NetworkResult.Loading<*>) {
      // Nothing to do while loading
    }
  }
}
