/*
 * Supplies view-model creation extras on demand: the owner is resolved only when invoked, and
 * owners without a default factory yield empty extras.
 */
package com.syretor.atdmobileapp.ui.productdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ProductDetailsViewModelExtras(private val storeOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke() =
        (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
