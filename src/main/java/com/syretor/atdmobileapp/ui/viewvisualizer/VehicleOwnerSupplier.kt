/*
 * Returns the fragment from the given VehicleFragmentSupplier, cast to ViewModelStoreOwner, on
 * each call.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import androidx.lifecycle.ViewModelStoreOwner

class VehicleOwnerSupplier(
    private val source: VehicleFragmentSupplier
) : () -> Any {
    override operator fun invoke(): Any {
        return source() as ViewModelStoreOwner
    }

}
