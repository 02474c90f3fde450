/*
 * Publishes the order to placeOrderLiveData and then opens the cart.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

class CartFragmentListener(private val fragment: KeywordSearchResultsFragment) : (PlaceOrder) -> Unit {
    override fun invoke(data: PlaceOrder) {
        fragment.mainViewModel.placeOrderLiveData.setValue(data)
        val currentDestination = fragment.findNavController().currentDestination
        // The navigation is skipped when the cart is already the current destination, so it is not
        // pushed a second time.
        if (currentDestination?.id != R.id.cartFragment)
            fragment.findNavController().navigate(R.id.action_keySearchResultsFragment_to_cartFragment)
    }
}
