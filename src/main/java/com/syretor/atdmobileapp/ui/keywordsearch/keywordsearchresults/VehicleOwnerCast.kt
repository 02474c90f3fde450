/*
 * Wraps VehicleFragmentProducer as a zero-argument function whose result is typed as a
 * ViewModelStoreOwner.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VehicleOwnerCast(
    val producer: VehicleFragmentProducer
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /**
   * The producer already returns an owner, so this cast does not change the value.
   */
  public override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
