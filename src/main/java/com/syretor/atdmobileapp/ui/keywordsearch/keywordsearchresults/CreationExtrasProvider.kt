/*
 * Supplies the creation extras for a view model from a lazily resolved owner.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
 override fun invoke(): CreationExtras {
  val owner = ownerLazy.value
  // Owners without a default factory get CreationExtras.Empty, so creation then receives no
  // default arguments such as saved state.
  return when (owner) {
   is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
   else -> CreationExtras.Empty
  }
 }
}
