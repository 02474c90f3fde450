package com.syretor.atdmobileapp.ui.mylists

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

/**
 * Passes the order to the destination through the activity-scoped MainViewModel, then navigates.
 * Used by the lists screen and by a list's details screen.
 * Setting .value requires the main thread.
 */
class CartFragmentCallback(private val fragment: Fragment) : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java).placeOrderLiveData.value = data
        fragment.findNavController().navigate(R.id.action_myListFragment_to_checkOutFragment2)
    }
}
