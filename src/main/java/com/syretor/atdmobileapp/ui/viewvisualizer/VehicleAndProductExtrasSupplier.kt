/*
 * Forces ownerLazy and casts its value to ViewModelStoreOwner. It returns that owner's
 * defaultViewModelCreationExtras when the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class VehicleAndProductExtrasSupplier(
    private val ownerLazy: Lazy<Any?>
) : () -> Any {
    override operator fun invoke(): Any {
        return ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
