/*
 * Returns the same fragment on every call and feeds the owner provider.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

/** Supplies the owning fragment as the source of the ViewModel store owner. */
internal class HomeTabFragmentProvider(private val fragment: HomeTabFragment) :
    Function0<HomeTabFragment> {
  override fun invoke() = fragment
}
