/*
 * Counts the cart items that belong to the signed-in user at the current location and shows the
 * total on the fragment's cart badge.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

/** Shows the cart badge with the count of the current user's carts at the current location. */
internal class BadgeCountUpdater(private val fragment: HomeTabFragment) :
    Function1<List<Cart?>, Unit> {
  override fun invoke(cartList: List<Cart?>) {
    // Each cart is kept only if both its user name and its location number match the saved
    // preferences.
    val filteredCartList =
      cartList.filter {
        it?.userName == fragment.sharedPrefManager.getUserName() &&
          it?.locationNumber == fragment.sharedPrefManager.getLocationNumber()
      }
    var cartCount = 0
    // The running total starts at zero and goes through addQuantity once for each kept cart.
    filteredCartList.forEach { cart -> cartCount = CartTotals.addQuantity(cart, cartCount) }

    // A total of zero, which includes an empty list, hides the badge.
    if (cartCount > 0) {
      // The binding must be set when this runs, or the !! throws.
      fragment.binding!!.cartBadge.show()
      fragment.binding!!.cartBadge.text = cartCount.toString()
    } else {
      fragment.binding!!.cartBadge.hide()
    }
  }
}
