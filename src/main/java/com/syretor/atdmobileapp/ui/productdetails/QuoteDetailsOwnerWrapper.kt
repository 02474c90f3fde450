/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner; a result of another type
 * throws ClassCastException.
 */
package com.syretor.atdmobileapp.ui.productdetails

import androidx.lifecycle.ViewModelStoreOwner

class QuoteDetailsOwnerWrapper(
    private val provider: QuoteDetailsFragmentProvider,
) : () -> Any {
    public override fun invoke(): Any {
      return provider() as ViewModelStoreOwner
    }
}
