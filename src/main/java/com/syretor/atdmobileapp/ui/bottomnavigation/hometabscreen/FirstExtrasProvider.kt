/*
 * Supplies view model creation extras for a lazily resolved owner, using its default extras when
 * it has a default factory and CreationExtras.Empty otherwise.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FirstExtrasProvider(
    private val owner: Lazy<*>
) : Function0<Any> {
    override fun invoke(): Any {
        // Reading value forces the lazy, and a non-ViewModelStoreOwner throws ClassCastException.
        val owner = (owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return (owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty) as Any
    }
}
