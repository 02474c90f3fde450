package com.syretor.atdmobileapp.ui.mylists

import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

/**
 * Passes the order to the destination through the activity-scoped MainViewModel, then navigates.
 * Setting .value requires the main thread.
 */
class CartFragmentCallback(private val fragment: MyListFragment) : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        fragment.mainViewModel.placeOrderLiveData.value = data
        fragment.findNavController().navigate(R.id.action_myListFragment_to_checkOutFragment2)
    }
}
