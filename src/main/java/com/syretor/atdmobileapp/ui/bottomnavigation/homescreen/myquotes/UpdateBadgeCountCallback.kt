/*
 * Adds up the cart quantities for the signed-in user at the current location and shows that total
 * on the cart badge. The badge is hidden when the total is zero or less.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

internal class UpdateBadgeCountCallback (
    private val fragment: ViewMyQuotesFragment
) : (
    List<Cart?>
) -> Unit {

    override fun invoke(cartList: List<Cart?>) {
        // Only carts of the signed-in user at the current location count
        val cart: MutableList<Cart?> = ArrayList()

            for (i in cartList) {
                // Both comparisons are case-sensitive, since ignoreCase is false.
                if (i?.userName.equals(fragment.sharedPrefManager.getUserName(), false) && i?.locationNumber.equals(fragment.sharedPrefManager.getLocationNumber(), false)) {
                    cart.add(i)
                }
            }

            // For example, matching carts with quantities 2 and 3 give a badge of 5.
            var totalCount = 0
            cart.forEach { i -> run {
                totalCount += i!!.quantity
            } }


            if (totalCount > 0) {
                fragment.binding!!.cartBadge.apply {
                    show()
                    text = totalCount.toString()
                }
            } else {
                fragment.binding!!.cartBadge.hide()
            }
    }
}
