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
                // The cart receives a callback object built from the account fragment, then goes
                // to r0 with c0()'s supportFragmentManager.
                val cartfragment = CartFragment(`AccountFragment$invokeCartPage$1$cartFragment$1`(fragment))
                cartfragment.r0(fragment.c0().supportFragmentManager, "CartFragment")
                val bnd: Bundle = Common.createEventBundle(
                        fragment.firebaseAnalytics,
                        fragment.getAppPreferences(),
                        "any",
                        "Cart",
                        "Click",
                        "Cart icon"
                )
                fragment.firebaseAnalytics.a(bnd, "header_nav")
            }
            else -> {
                val currentDestination: NavDestination? = fragment.findNavController().e()
                // A null destination also navigates; the id check stops repeated taps from running
                // the action while the garage is current.
                if (currentDestination == null || currentDestination.k != R.id.myGarageFragment) {
                    fragment.findNavController().i(R.id.action_accountFragment_to_myGarageFragment, null, null)
                }
            }
        }
    }

    init {
        this.type = type
        this.fragment = fragment
    }
}
