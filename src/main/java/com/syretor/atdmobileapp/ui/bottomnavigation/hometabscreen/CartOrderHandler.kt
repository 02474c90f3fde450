/*
 * Publishes a placed order to placeOrderLiveData on mainViewModel, then navigates to the order
 * list.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

class CartOrderHandler(
    private val fragment: HomeTabFragment
) : Function1<PlaceOrder, Unit> {
    override fun invoke(data: PlaceOrder) {
        // LiveData.setValue must run on the main thread, so invoke must too.
        fragment.mainViewModel.placeOrderLiveData.value = data
        fragment.findNavController().navigate(R.id.orderListFragment, null, null)
    }
}
