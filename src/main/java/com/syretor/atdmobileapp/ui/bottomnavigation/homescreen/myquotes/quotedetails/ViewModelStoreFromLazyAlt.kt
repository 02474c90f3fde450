/*
 * Reads the lazy owner and returns its ViewModelStore; a value that is not a ViewModelStoreOwner
 * makes it throw.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromLazyAlt(private val ownerLazy: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
