/*
 * Receives a placed order and publishes it to the main view model's live data. It then sets the
 * flag marking order data as present and leaves the edit screen.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.models.PlaceOrder

class CartFragmentResultHandler(private val fragment: EditQuoteFragment) : Function1<PlaceOrder, Unit> {

    override operator fun invoke(data: PlaceOrder) {
        fragment.mainViewModel.placeOrderLiveData.value = data
        fragment.mainViewModel.hasPlaceOrderData.value = true
        fragment.navigateBack()
    }
}
