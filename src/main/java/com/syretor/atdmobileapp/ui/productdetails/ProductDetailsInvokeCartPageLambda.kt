/*
 * Stores the given order in placeOrderLiveData on the fragment's mainViewModel, then navigates
 * with the cartFragment-to-cartAddressFragment action.
 */
package com.syretor.atdmobileapp.ui.productdetails

import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.PlaceOrder

internal class ProductDetailsInvokeCartPageLambda(
    private val `fragment`: ProductDetailsFragment,
) : (PlaceOrder) -> Unit {
    public override fun invoke(it: PlaceOrder) {
        // setValue updates synchronously, so the order is stored before navigation starts;
        // LiveData requires this call on the main thread.
        fragment.mainViewModel.placeOrderLiveData.setValue(it)
        fragment.findNavController().navigate(R.id.action_cartFragment_to_cartAddressFragment, null, null)

    }
}
