/*
 * Handles a tap on an order approval by serializing the whole approval to JSON with Gson and
 * navigating from the home tab to order details with the type SubmitApprovals.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.google.gson.Gson

internal class ApprovalClickHandler(private val fragment: HomeTabFragment) : (Orderapproval) -> Unit {
    override fun invoke(p1: Orderapproval) {
        val compressedJson = Gson().toJson(p1)
        val bundle = Bundle()
        bundle.putString("orderDetails", compressedJson)
        bundle.putString("type", "SubmitApprovals")
        fragment.findNavController().navigate(R.id.action_home_to_ordersDetails, bundle, null)
    }

}
