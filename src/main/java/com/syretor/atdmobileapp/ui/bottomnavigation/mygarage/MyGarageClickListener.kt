/*
 * Handles taps on My Garage header views, one instance per selector. Selector 0 shows CartFragment
 * through the activity's supportFragmentManager and logs a header_nav analytics event. Any other
 * selector navigates to the products destination.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage

import android.view.View
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common

class MyGarageClickListener(private val fragment: MyGarageFragment, private val selector: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(selector) {
            0 -> {
                val cartFragment = CartFragment(fragment.cartFragmentListener)
                cartFragment.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "any", "Cart", "Click", "Cart icon")
                fragment.firebaseAnalytics.logEvent("header_nav", bundle)
            }
            else -> {
                val currentBackStackEntry = fragment.findNavController().currentDestination
                val currentFragmentId = currentBackStackEntry?.id
                // Navigation is skipped while the current destination is productSearchResults, so
                // a tap there leaves the back stack unchanged.
                if (currentFragmentId != R.id.productSearchResults) {
                    fragment.findNavController()
                        .navigate(R.id.action_products_navigation_home, null, null)
                }
            }

        }
    }
}
