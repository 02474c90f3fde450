/*
 * Forwards an order from the cart to the main view model's placeOrder live data with postValue,
 * which may be called from any thread.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import com.syretor.atdmobileapp.models.PlaceOrder

class CartFragmentListener(private val fragment: WorkingQuoteDetailsFragment) : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {

            fragment.mainViewModel.placeOrderLiveData.postValue(data)


    }
}
