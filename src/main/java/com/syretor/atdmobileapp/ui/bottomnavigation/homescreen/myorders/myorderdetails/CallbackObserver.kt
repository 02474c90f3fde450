package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails

import androidx.lifecycle.Observer

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showToast

/**
 * Kind 0 handles the keyword look-ups of "order again" (MyOrderDetailsClickListener type 4): each
 * product found under one of the order's item numbers goes into the cart once, with the quantity
 * the order had. Each look-up has its own result stream (MyOrderDetailsFragment.productViewModel);
 * the fragment's addedItems keeps an item from being added twice.
 */
class CallbackObserver(val fragment: MyOrderDetailsFragment, val kind: Int) :
    Observer<NetworkResult<ProductByKeywordResponse>> {

    override fun onChanged(value: NetworkResult<ProductByKeywordResponse>) {
        when (kind) {
            0 -> {
                when (value) {
                    is NetworkResult.Loading -> fragment.binding.progressBar.show()
                    is NetworkResult.Error -> {
                        fragment.binding.progressBar.hide()
                        fragment.showToast(value.message)
                    }
                    is NetworkResult.Success -> {
                        fragment.binding.progressBar.hide()
                        if (!fragment.isOrderAgain) return
                        val itemNumbers = fragment.itemNumbers ?: return
                        value.data?.products?.forEach { product ->
                            if (itemNumbers.contains(product.atdproductnumber) && fragment.addedItems.add(product.atdproductnumber)) {
                                val cart = Cart(
                                    product.brand,
                                    product.style,
                                    product.productgroup,
                                    fragment.itemQuantities[product.atdproductnumber] ?: 1,
                                    product.images?.thumbnail?.image?.firstOrNull()?.url ?: "",
                                    product.mfgproductnumber,
                                    product.atdproductnumber,
                                    fragment.sharedPrefManager.getUserName().toString(),
                                    fragment.sharedPrefManager.getLocationNumber().toString(),
                                    Common.getCurrentDate(),
                                    ""
                                )
                                fragment.viewModel.addToCart(cart)
                            }
                        }
                        // Once every item of the order is in the cart the round is over.
                        if (fragment.addedItems.containsAll(itemNumbers)) {
                            fragment.isOrderAgain = false
                            fragment.showToast("The order's items were added to the cart")
                        }
                    }
                }
            }
        }
    }
}
