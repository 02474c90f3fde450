/*
 * Handles clicks on the product screen: kind 0 shows the cart as a dialog and logs the click, and
 * any other kind goes to the tires screen. The listener reads the analytics and preference fields
 * from the fragment it holds, and calls requireActivity and findNavController on it, so that
 * fragment must be attached when a click arrives.
 */
package com.syretor.atdmobileapp.ui.product

import android.view.View

import androidx.navigation.fragment.findNavController

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common

// kind selects which view's click this listener handles
class ProductClickListener (private val context : ProductFragment, private val kind : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                CartFragment {}.show(
                    context.requireActivity().supportFragmentManager, "CartFragment"
                )

                Common.createEventBundle(
                    context.firebaseAnalytics, context.sharedPrefManager,
                    "any", "Cart",
                    "Click", "Cart icon"
                ).also {
                    // The bundle built by createEventBundle is logged under the event name
                    // "header_nav".
                    context.firebaseAnalytics.logEvent("header_nav", it)
                }
            }
            else -> {
                val currentDestination = context.findNavController().currentDestination
                // Navigation is skipped while the trucks shopping cart is the current destination,
                // so that screen stays in place. A null destination still navigates.
                if (currentDestination == null || currentDestination.id != R.id.shoppingCartTrucksFragment) {
                    context.findNavController().navigate(R.id.tiresFragment)
                }
            }
        }
    }
}
