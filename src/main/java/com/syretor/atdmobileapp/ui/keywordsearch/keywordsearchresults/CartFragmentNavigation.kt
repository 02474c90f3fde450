/*
 * Publishes the order data on the shared view model, then moves to the cart screen unless the cart
 * is already the current destination.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

class CartFragmentNavigation(private val fragment: KeywordSearchResultsFragment) :
    (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        fragment.mainViewModel.placeOrderLiveData.setValue(data)
        // This guard skips a second navigate when the cart is already shown.
        if (fragment.findNavController().currentDestination?.id != R.id.cartFragment) {
            fragment.findNavController().navigate(R.id.action_keywordSearchResultsFragment_to_cartFragment, null, null)
        }
    }
}
