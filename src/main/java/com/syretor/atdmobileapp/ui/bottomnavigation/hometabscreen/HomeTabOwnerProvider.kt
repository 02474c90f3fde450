/*
 * Passes the fragment on as the ViewModelStoreOwner, calling the fragment provider each time.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] taken from the fragment provider. */
internal class HomeTabOwnerProvider(private val fragmentProvider: HomeTabFragmentProvider) :
    Function0<ViewModelStoreOwner> {
  /**
   * This compiles only because HomeTabFragment is a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = fragmentProvider.invoke()
}
