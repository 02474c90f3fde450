/*
 * Supplies creation extras from the lazily resolved owner: its default extras if it has a default
 * factory, otherwise CreationExtras.Empty.
 */
package com.syretor.atdmobileapp.ui.productdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class QuoteDetailsExtrasProvider(
    private val ownerProducer: Lazy<Any>,
) : () -> Any {
    public override fun invoke(): Any {
      val owner = ownerProducer.value as ViewModelStoreOwner
      // as? yields null for an owner without a default factory, which selects Empty below.
      val factory = owner as? HasDefaultViewModelProviderFactory
      return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
