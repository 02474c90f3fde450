package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.models.PlaceOrder

/**
 * Hands an order placed from the cart opened on the quotes screen to the shared view model, then
 * leaves the screen.
 */
internal class ViewMyQuotesCartCallback(private val fragment: ViewMyQuotesFragment) : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        fragment.mainViewModel.placeOrderLiveData.value = data
        fragment.mainViewModel.hasPlaceOrderData.value = true
        fragment.navigateBack()
    }
}
