/*
 * Reads the lazy owner and returns its ViewModelStore; the lazy value must be a
 * ViewModelStoreOwner.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromLazy(private val ownerLazy: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
