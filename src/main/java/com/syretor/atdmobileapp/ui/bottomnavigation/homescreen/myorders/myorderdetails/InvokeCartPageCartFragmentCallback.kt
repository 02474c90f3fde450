package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails

import androidx.navigation.fragment.findNavController

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

/**
 * Called when the cart opened from the order details is checked out: hands the placed order to the
 * place-order screen through the activity's MainViewModel and opens that screen.
 */
class InvokeCartPageCartFragmentCallback(private val fragment: MyOrderDetailsFragment) : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        fragment.mainViewModel.placeOrderLiveData.value = data
        fragment.findNavController().navigate(R.id.placeOrderFragment)
    }
}
