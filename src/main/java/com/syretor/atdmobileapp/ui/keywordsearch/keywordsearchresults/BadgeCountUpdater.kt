/*
 * Shows the fragment's cart badge with a total built from carts matching the stored user and
 * location, or hides the badge when that total is not positive.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

internal class BadgeCountUpdater(private val fragment: KeywordSearchResultsFragment) : (List<Cart>) -> Unit {

 override operator fun invoke(carts: List<Cart>) {
  // Both comparisons are case-sensitive, since the second argument to equals is ignoreCase =
  // false.
  val filteredCartItems =
   carts.filter { it?.userName.equals(fragment.sharedPrefManager.getUserName(), false) && it?.locationNumber.equals(fragment.sharedPrefManager.getLocationNumber(), false) }
  var size = 0
  // The total starts at zero and is passed through addCartQuantity once per matching cart.
  filteredCartItems.forEach { size = addCartQuantity(it, size) }
  // No matching carts leaves the total at 0, which hides the badge.
  if (size > 0) {
   // The !! throws if _binding is null when this runs.
   fragment._binding!!.badgeCount.show()
   fragment._binding!!.badgeCount.text = size.toString()
   return
  }
  fragment._binding!!.badgeCount.hide()
 }
}
