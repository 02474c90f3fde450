/*
 * Sums the quantities of the carts that belong to the current user and location, and shows that
 * total on the fragment's cart badge. The badge is hidden when the total is zero or less.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

class CartBadgeCountUpdater(private val fragment: WorkingQuoteDetailsFragment) : (List<Cart?>) -> Unit {
    override fun invoke(carts: List<Cart?>) {
        // A cart counts only when both its user name and its location number match the
        // shared-preference values exactly, case included.
        val filteredCarts = carts.filter { cart ->
            cart?.userName.equals(fragment.sharedPrefManager.getUserName(), ignoreCase = false) &&
                cart?.locationNumber.equals(fragment.sharedPrefManager.getLocationNumber(), ignoreCase = false)
        }
        var totalQuantity = 0
        filteredCarts.forEach { cart ->
            totalQuantity = addCartQuantity(cart, totalQuantity)
        }
        // The fragment's binding must be set when this runs; if it is null, the !! throws.
        if (totalQuantity > 0) {
            with(fragment.binding!!) {
                cartBadgeCount.show()
                cartBadgeCount.text = totalQuantity.toString()
            }
        } else {
            fragment.binding!!.cartBadgeCount.hide()
        }
    }
}
