/*
 * Returns the provider's fragment cast to ViewModelStoreOwner; if the cast fails, it throws.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerFromFragment(private val provider: FragmentSelfProvider) : () -> Any {
    override fun invoke(): Any {
        return provider.invoke() as ViewModelStoreOwner
    }
}
