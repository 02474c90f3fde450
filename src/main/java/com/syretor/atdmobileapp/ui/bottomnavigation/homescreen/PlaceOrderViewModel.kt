/*
 * Gives the order screen two background jobs that go through injected repositories: loading cart
 * records and checking the approve-orders permission for a customer. Cart results go into a
 * LiveData that the caller supplies, so the caller owns it and observes it.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.repository.PermissionsRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class PlaceOrderViewModel @Inject constructor(
    val permissionsRepository: PermissionsRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel(){
    /**
     * The coroutine runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
     */
    fun getAllCartRecords(liveData: MutableLiveData<ArrayList<Cart>>) {
        viewModelScope.launch {
            // The repository result is copied into a new ArrayList; postValue delivers it on the
            // main thread and keeps only the latest value if several arrive first.
            liveData.postValue(ArrayList(firestoreRepository.getAllCartRecords()))

        }
    }

    fun getCheckPermission(customerId: String)  {
        // Unlike the cart load, this coroutine is not cancelled when the ViewModel is cleared, and
        // the call's return value is not used here.
        GlobalScope.launch {
            permissionsRepository.getCheckPermission(customerId, "APPROVE_ORDERS")
        }
    }
}
