/*
 * Reads the lazy owner, which runs its producer on first access, and returns that owner's
 * ViewModelStore.
 */
package com.syretor.atdmobileapp.ui.productdetails

import androidx.lifecycle.ViewModelStoreOwner

class QuoteDetailsStoreProvider(
    private val ownerProducer: Lazy<Any>,
) : () -> Any {
    public override fun invoke(): Any {
      return (ownerProducer.value as ViewModelStoreOwner).viewModelStore
    }
}
