/*
 * Supplies the results fragment itself as the ViewModelStoreOwner for the cut-off times view
 * model, so that view model is scoped to the fragment.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CutOffTimesFragmentProducer(
    val fragment: KeywordSearchResultsFragment
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = fragment
}
