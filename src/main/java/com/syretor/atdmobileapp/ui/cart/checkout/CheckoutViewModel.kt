/*
 * Exposes order placement and cart-record deletion to the checkout screen, running each repository
 * call in viewModelScope so the work is cancelled along with the ViewModel. The four place methods
 * only launch the matching repository call and return nothing, so observers learn the outcome
 * through orderState. deleteRecord removes cart records one by one through Firestore and reports
 * the outcome in resultLiveData.
 */
package com.syretor.atdmobileapp.ui.cart.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.CheckoutRequest
import com.syretor.atdmobileapp.models.CheckoutRequestWithDate
import com.syretor.atdmobileapp.models.DeleteCartItems
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val orderRepository: MyOrderRepository,
    private val firestoreRepository: FirestoreRepository
) :
    ViewModel() {
    /**
     * Shared straight from the repository, so whatever state it publishes for the place calls is
     * what the screen observes.
     */
    val orderState = orderRepository.orderState

    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun placeOrder(checkoutRequest: CheckoutRequest) {
        viewModelScope.launch {
            orderRepository.placeOrder(checkoutRequest)
        }
    }
    fun placeOrderWithDate(checkoutRequestWithDate: CheckoutRequestWithDate) {
        viewModelScope.launch {
            orderRepository.placeOrderWithDate(checkoutRequestWithDate)
        }
    }

    fun placeOrderMbl(checkoutRequest: CheckoutRequest) {
        viewModelScope.launch {
            orderRepository.placeOrderMbl(checkoutRequest)
        }
    }
    fun placeOrderMblWithDate(checkoutRequestWithDate: CheckoutRequestWithDate) {
        viewModelScope.launch {
            orderRepository.placeOrderMblWithDate(checkoutRequestWithDate)
        }
    }

    fun deleteRecord(list: ArrayList<DeleteCartItems>) {
        viewModelScope.launch {
            try {
                for (item in list) {
                    // Record key: "<userName>-<locationNumber>-<atdproductnumber>"
                    val userName = (item.userName + "-" + item.locationNumber + "-" + item.atdproductnumber).toString()
                    val response: Boolean = firestoreRepository.deleteRecord(userName)
                    // This is overwritten for each item, so after the loop it holds only the last
                    // deletion's result. Setting value directly works because viewModelScope runs
                    // on the main dispatcher.
                    resultLiveData.value = response
                }
            } catch (e: Exception) {
                // An exception on any item ends the loop, so the items after it are not deleted,
                // and the result is reported as false.
                resultLiveData.value = false
            }
        }
    }
}
