package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import androidx.navigation.fragment.findNavController

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

/**
 * Called when the cart opened from the order search is checked out: hands the placed order to the
 * place-order screen through the activity's MainViewModel and opens that screen.
 */
class CartFragmentListener(private val fragment: MyOrdersSearchFragment) : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        fragment.mainViewModel.placeOrderLiveData.value = data
        fragment.findNavController().navigate(R.id.placeOrderFragment)
    }
}
