/*
 * Gives the view model store of an owner that is only resolved when needed.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the [ViewModelStore] of the lazily obtained owner. */
internal class HomeTabStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
  /**
   * Reading lazy.value here resolves the owner on the first call only, and later calls reuse it.
   */
  override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
