/*
 * Handles the two header taps on the account screen. Type 0 opens the cart as a fragment and logs
 * a header_nav analytics event. Any other type moves to the garage screen unless it is already the
 * current destination.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common

class AccountHeaderClickListener(fragment: AccountFragment, type: Int) : View.OnClickListener {
    @JvmField val fragment: AccountFragment
    @JvmField val type: Int

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The cart receives the account fragment's checkout callback, then is shown with
                // the activity's supportFragmentManager.
                val cartfragment = CartFragment(fragment::invokeCartPage)
                cartfragment.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                val bnd: Bundle = Common.createEventBundle(
                        fragment.firebaseAnalytics,
                        fragment.sharedPrefManager,
                        "any",
                        "Cart",
                        "Click",
                        "Cart icon"
                )
                fragment.firebaseAnalytics.logEvent("header_nav", bnd)
            }
            else -> {
                val currentDestination: NavDestination? = fragment.findNavController().currentDestination
                // A null destination also navigates; the id check stops repeated taps from running
                // the action while the garage is current.
                if (currentDestination == null || currentDestination.id != R.id.myGarageFragment) {
                    fragment.findNavController().navigate(R.id.action_accountFragment_to_myGarageFragment, null, null)
                }
            }
        }
    }

    init {
        this.type = type
        this.fragment = fragment
    }
}
