package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.orderdetails.OrderDetailsRequest
import com.syretor.atdmobileapp.repository.MyOrderDetailsRepository
import com.syretor.atdmobileapp.repository.OrderReturnAvailableDetailsRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Loads one order's details into the repository's OrderDetailssLiveData and writes the records of
 * an "order again" into the cart.
 */
@HiltViewModel
class MyOrderDetailsViewModel @Inject constructor(
    val repository: MyOrderDetailsRepository,
    orderReturnAvailableDetailsRepository: OrderReturnAvailableDetailsRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {

    fun getOrderDetails(request: OrderDetailsRequest) {
        viewModelScope.launch {
            repository.getOrderDetails(request)
        }
    }

    /**
     * Writes the record to the cart; the same product again replaces its earlier record.
     */
    fun addToCart(cart: Cart) {
        viewModelScope.launch {
            firestoreRepository.createCartRecord(cart)
        }
    }
}
