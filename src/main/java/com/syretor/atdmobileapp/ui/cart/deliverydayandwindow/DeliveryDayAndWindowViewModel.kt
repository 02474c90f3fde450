/*
 * Exposes the repository's deliveryDays to the screen and lets the screen request a load.
 * getDeliveryDays returns before the repository call finishes, because it only launches that call
 * in viewModelScope, which cancels it when the ViewModel is cleared.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.DeliveryDayRequest
import com.syretor.atdmobileapp.repository.DeliveriesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryDayAndWindowViewModel @Inject constructor(
    private val repository: DeliveriesRepository
): ViewModel() {

    val deliveryDays = repository.deliveryDays

    fun getDeliveryDays(deliveryDayRequest: DeliveryDayRequest) {
        viewModelScope.launch {
            repository.getDeliveryDays(deliveryDayRequest)
        }
    }
}
