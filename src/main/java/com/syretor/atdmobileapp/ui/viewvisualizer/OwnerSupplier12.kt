package com.syretor.atdmobileapp.ui.viewvisualizer

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier12(
    private val source: FragmentSupplier11
) : () -> Any {
    override operator fun invoke(): Any {
        // The cast throws if the supplied object is not a ViewModelStoreOwner.
        return source() as ViewModelStoreOwner
    }

}
