/*
 * Returns FragmentViewModelOwner's fragment as a ViewModelStoreOwner, invoking it on every call.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val source: FragmentViewModelOwner
) : () -> ViewModelStoreOwner {

    @Suppress("unused")
    override fun invoke(): ViewModelStoreOwner = source()
}
