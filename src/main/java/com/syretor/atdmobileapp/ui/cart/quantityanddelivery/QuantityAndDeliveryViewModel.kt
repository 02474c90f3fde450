/*
 * A Hilt view model for the cart's quantity and delivery screen. It starts the cart and shipping
 * loads side by side in its own scope, and shares the repositories' shippingDetails and
 * cartBFFDetails holders by reference. Record deletes report a Boolean through deleteStatus.
 * Quantity updates report Loading, Success or Error through stateFlow.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.CartRequest
import com.syretor.atdmobileapp.models.ShippingMethodRequest
import com.syretor.atdmobileapp.repository.CustomerRepository
import com.syretor.atdmobileapp.repository.DeliveriesRepository
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QuantityAndDeliveryViewModel @Inject constructor(
    private val deliveriesRepository: DeliveriesRepository,
    repository: CustomerRepository,
    private val myOrderRepository: MyOrderRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {

    val deliveriesLiveData = deliveriesRepository.shippingDetails
    val orderLiveData = myOrderRepository.cartBFFDetails

    /**
     * Null until the first delete finishes, then the repository's Boolean result, or false when
     * the call throws.
     */
    val deleteStatus = MutableLiveData<Boolean?>()

    /** The delivery mode the screen shows as chosen ("Delivery", "Pickup", "isdeliveryon", "isdeliveryby"). */
    var selectedMode: String? = null

    /**
     * The quantity update's outcome; starts in Loading, so collectors see Loading before any
     * update is made. The screen shows an Error.
     */
    val stateFlow = MutableStateFlow<NetworkResult<String>>(NetworkResult.Loading())

    fun fetchDataParallelly(
        country: String, shippingMethodRequest:
        ShippingMethodRequest, cartRequest: CartRequest
    ) {
        viewModelScope.launch {

            // Both calls start before either is awaited, so the two requests overlap; if one
            // throws, the whole coroutine and its sibling are cancelled.
            val job1 = async { myOrderRepository.getCartBFFDetails(cartRequest) }

            val job2 = async { deliveriesRepository.getShippingDetails(shippingMethodRequest) }

            // Await the completion of both jobs
            job1.await()
            // The results are thrown away; the awaits only hold the coroutine until both loads
            // finish.
            job2.await()
        }
    }

    fun deleteRecord(recordId: String) {
        viewModelScope.launch {
            try {
                val result = firestoreRepository.deleteRecord(recordId)
                deleteStatus.value = result
            } catch (e: Exception) {
                // Any exception gives the same false as a failed delete, so observers can't tell
                // them apart.
                deleteStatus.value = false
            }
        }
    }

    fun updateQuantity(cart: Cart, newQuantity: Int) {
        viewModelScope.launch {
            // Loading is sent again on each update, so a second update shows as in progress.
            stateFlow.emit(NetworkResult.Loading())
            try {
                firestoreRepository.updateQuantity(cart, newQuantity)
                stateFlow.emit(NetworkResult.Success("success"))
            } catch (e: Exception) {
                // Carries no data, only the exception's message, which may be null.
                stateFlow.emit(NetworkResult.Error(null, e.message))
            }

        }
    }
}
