/*
 * Returns the fragment held by a DelegateOwnerFragment as a ViewModelStoreOwner, invoking it on
 * each call.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.ViewModelStoreOwner

class DelegateOwnerStoreOwnerProvider(
    private val source: DelegateOwnerFragment
) : () -> ViewModelStoreOwner {

    @Suppress("unused")
    override fun invoke(): ViewModelStoreOwner = source()
}
