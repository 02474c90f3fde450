/*
 * Gives the ViewModelStore of a lazily resolved owner as a zero-argument function.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RecentSearchStoreFromLazy(
    val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The first call resolves the lazy owner, and later calls reuse that same owner to reach its
     * store.
     */
    public override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
