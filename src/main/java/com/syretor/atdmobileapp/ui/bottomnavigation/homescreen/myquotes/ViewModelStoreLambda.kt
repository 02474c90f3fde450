/*
 * Gives the view-model store of a lazily resolved owner; the owner is resolved on the first call,
 * and its store is read on every call.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
