/*
 * Supplies the CreationExtras for a ViewModel lookup from a lazily resolved owner, or empty extras
 * when it lacks a default factory.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProductExtrasFromLazy(
    val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    // Reading lazy.value resolves the owner on first call; a plain owner yields
    // CreationExtras.Empty.
    return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}
