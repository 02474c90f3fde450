/*
 * Sends the place-order screen back to home through its navigation action when clicked.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen

import android.view.View

import androidx.navigation.fragment.findNavController

import com.syretor.atdmobileapp.R

class BackClickListener(val fragment: PlaceOrderFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val fragmentNavController =  fragment.findNavController()
        val isDestination = fragmentNavController.currentDestination?.id
        // Does nothing while the submitted-order screen is the current destination, or when there
        // is no current destination.
        if(isDestination != R.id.submittedOrderFragment) {
            fragment.findNavController().navigate(R.id.action_placeOrderFragment_to_home3)
        }
    }
}
