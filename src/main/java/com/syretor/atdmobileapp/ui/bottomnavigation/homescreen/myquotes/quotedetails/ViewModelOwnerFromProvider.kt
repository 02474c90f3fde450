/*
 * Casts whatever the given function returns to ViewModelStoreOwner; a null or any other type makes
 * it throw.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerFromProvider(private val provider: () -> Any?) : () -> Any {
    override fun invoke(): Any {
        return provider.invoke() as ViewModelStoreOwner
    }
}
