/*
 * Supplies the CreationExtras used to create a view model, read from a lazily resolved store
 * owner: an owner with a default view-model provider factory gives its default extras, and any
 * other owner gets the empty set.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val creationExtras: CreationExtras?
        val viewModelStoreOwner: ViewModelStoreOwner = this.ownerLazy.value
        val hasDefaultViewModelProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            creationExtras = null
        }
        return creationExtras ?: CreationExtras.Empty
    }
}
