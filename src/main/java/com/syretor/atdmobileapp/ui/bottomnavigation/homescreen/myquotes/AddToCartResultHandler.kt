/*
 * Handles the cart list returned after products are added. It keeps only the entries whose user
 * name and location number match those in the fragment's shared preferences, folds their
 * quantities through addCartQuantity, and updates the cart badge from the total. The progress bar
 * is hidden whatever the outcome.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showToast
import com.syretor.atdmobileapp.utils.showView
import kotlin.jvm.internal.Ref

/**
 * counter is read only to build the toast text; its element supplies the number of products
 * reported as added.
 */
class AddToCartResultHandler(private val fragment: EditQuoteFragment, private val counter: Ref.IntRef) : Function1<List<Cart>, Unit> {

    override operator fun invoke(cartList: List<Cart>) {
        // Removing the data that doesn't belong to the current user session
        val filterQuoteList: MutableList<Cart> = mutableListOf()
        for (item in cartList) {
            // Both comparisons are case-sensitive because ignoreCase is false, so an entry
            // differing only in letter case is dropped.
            if (item?.userName.equals(fragment.sharedPrefManager.getUserName(), false) && item?.locationNumber.equals(fragment.sharedPrefManager.getLocationNumber(), false)) {
                filterQuoteList.add(item)
            }
        }
        var cartQty = 0
        for (cart in filterQuoteList) {
            cartQty = addCartQuantity(cart, cartQty)
        }
        // A zero total, including an empty or fully filtered list, hides the badge and shows no
        // toast.
        if (cartQty > 0) {
            fragment.binding.cartCountBadge.showView()
            fragment.binding.cartCountBadge.text = cartQty.toString()
            fragment.showToast(counter.element.toString() + " Products successfully added to  your cart.")
        } else {
            fragment.binding.cartCountBadge.hideView()
        }
        fragment.binding.progressBar.hideView()
    }
}
