/*
 * Handles back presses by navigating with action_myListFragment_to_homeFragment. It is built
 * enabled, so it takes each back press its dispatcher routes to it.
 */
package com.syretor.atdmobileapp.ui.mylists

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R

class MyListBackCallback(private val fragment: MyListFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().navigate(R.id.action_myListFragment_to_homeFragment)
    }
}
