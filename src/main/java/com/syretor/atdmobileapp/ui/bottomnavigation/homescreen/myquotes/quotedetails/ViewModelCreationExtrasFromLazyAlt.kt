/*
 * Works the same way: it reads the lazy owner and returns its default creation extras, or
 * CreationExtras.Empty if the owner provides no default factory.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasFromLazyAlt(private val ownerLazy: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        val viewModelStoreOwner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaults = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return hasDefaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
