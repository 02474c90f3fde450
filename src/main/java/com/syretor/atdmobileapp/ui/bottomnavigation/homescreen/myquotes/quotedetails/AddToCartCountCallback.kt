package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.showToast

/**
 * The cart records read after the working quote's products were added: the progress overlay goes,
 * the cart badge is counted again and the number of products added is confirmed.
 */
class AddToCartCountCallback(
    private val fragment: WorkingQuoteDetailsFragment,
    private val totalItems: Int
) : Observer<ArrayList<Any>> {
    override fun onChanged(value: ArrayList<Any>) {
        fragment.binding!!.C.hide()
        CartBadgeCountUpdater(fragment).invoke(value.filterIsInstance<Cart>())
        if (totalItems > 0) {
            fragment.showToast("$totalItems Products successfully added to your cart.")
        }
    }
}
