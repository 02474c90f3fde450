/*
 * Adapts the fragment producer into a ViewModelStoreOwner producer, returning the same fragment
 * that FragmentOwnerLambda yields on each call.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerLambda(val ownerProducer: FragmentOwnerLambda) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
