/*
 * Handles the "ContinueShopping" signal by clearing the search keyword and navigating away, unless
 * the current destination is already home.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R

internal class ContinueShoppingHandler(private val fragment: KeywordSearchResultsFragment) :
  Function1<Any?, Unit> {
  public override operator fun invoke(it: Any?) {
    if ((it as String).equals("ContinueShopping")) {
      fragment.mainViewModel.searchKeyword.setValue("")
      val currentDestination: NavDestination? = fragment.findNavController().currentDestination
      // A null current destination also navigates, so the action runs whenever home is not known
      // to be showing.
      if (currentDestination == null || currentDestination.id != R.id.home) {
        fragment.findNavController().navigate(R.id.action_continue_shopping, null, null)
      }
    }
  }
}
