/*
 * Returns the fragment from the given RecentKeywordSearchFragmentSupplier, cast to
 * ViewModelStoreOwner, every time it is invoked.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import androidx.lifecycle.ViewModelStoreOwner

class RecentKeywordSearchOwnerSupplier(
    private val source: RecentKeywordSearchFragmentSupplier
) : () -> Any {
    override operator fun invoke(): Any {
        return source() as ViewModelStoreOwner
    }

}
