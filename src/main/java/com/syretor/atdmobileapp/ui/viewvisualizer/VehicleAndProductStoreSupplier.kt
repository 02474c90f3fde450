/*
 * Forces ownerLazy on each call, treats its value as a ViewModelStoreOwner and returns that
 * owner's ViewModelStore.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class VehicleAndProductStoreSupplier(
    private val ownerLazy: Lazy<Any?>
) : () -> Any {
    override operator fun invoke(): Any {
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }

}
