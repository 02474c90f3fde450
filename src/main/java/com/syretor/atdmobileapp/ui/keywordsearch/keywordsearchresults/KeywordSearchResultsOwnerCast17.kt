package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Casts the fragment producer's result; the cast only fails if that producer returns a non-owner.
 */
class KeywordSearchResultsOwnerCast17(
    val producer: KeywordSearchResultsFragmentProducer16
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
