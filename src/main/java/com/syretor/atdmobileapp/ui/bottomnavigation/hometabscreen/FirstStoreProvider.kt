/*
 * Forces the lazy owner and returns its ViewModelStore; a value that is not an owner throws
 * ClassCastException.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.lifecycle.ViewModelStoreOwner

class FirstStoreProvider(
    private val owner: Lazy<*>
) : Function0<Any> {
    override fun invoke(): Any {
        return (owner.value as ViewModelStoreOwner).viewModelStore as Any
    }
}
