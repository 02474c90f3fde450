/*
 * Handles a tap on an order status by opening order details from the home tab, passing only its
 * confirmation number and status, with the type My Orders.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myordersdata.Orderstatuse

internal class OrderClickHandler(private val fragment: HomeTabFragment) : (Orderstatuse) -> Unit {
    override fun invoke(p1: Orderstatuse) {
        val bundle1 = Bundle()

        bundle1.putString("confirmationNumber", p1.confirmationnumber)
        bundle1.putString("orderStatus", p1.status)
        bundle1.putString("type", "My Orders")

        // Navigate to the order details screen
        fragment.findNavController().navigate(R.id.action_home_to_ordersDetails, bundle1, null)
    }
}
