/*
 * Zero-argument function that returns the given KeywordSearchResultsFragment as the
 * ViewModelStoreOwner.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VehicleFragmentProducer(
    val fragment: KeywordSearchResultsFragment
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /**
   * Each call returns the same fragment instance held since construction.
   */
  public override fun invoke(): ViewModelStoreOwner = fragment
}
