/*
 * Returns the ViewModelStore of the owner behind a Lazy, which is resolved when this is first
 * invoked.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    @Suppress("unused")
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
