/*
 * Returns the FirstOwnerProvider result cast to ViewModelStoreOwner, and throws ClassCastException
 * if it is not one.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.lifecycle.ViewModelStoreOwner

class FirstOwnerCast(
    private val ownerProvider: FirstOwnerProvider
) : Function0<Any> {
    override fun invoke(): Any {
        return (ownerProvider.invoke() as ViewModelStoreOwner) as Any
    }
}
