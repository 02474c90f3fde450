/*
 * Picks the creation extras for building view models from a lazily resolved owner.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the owner's default creation extras, or empty extras when the owner has no default
 * factory.
 */
internal class HomeTabExtrasProvider(private val lazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val owner = lazy.value
    // An owner with no default factory gets CreationExtras.Empty, so callers never get null.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
