/*
 * Wraps a producer as a zero-argument function whose result is typed as a ViewModelStoreOwner.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CutOffTimesOwnerCast(
    val producer: CutOffTimesFragmentProducer
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /**
   * The cast throws if the producer returns anything other than an owner.
   */
  public override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
