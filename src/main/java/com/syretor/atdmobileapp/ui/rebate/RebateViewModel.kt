package com.syretor.atdmobileapp.ui.rebate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.FirestoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RebateViewModel @Inject constructor(private val firestoreRepository: FirestoreRepository) : ViewModel() {

    // Loads the signed-in user's cart records at the selected location into the given live data.
    fun getAllCartRecords(cartList: MutableLiveData<List<Cart>>) {
        viewModelScope.launch {
            cartList.value = firestoreRepository.getCartRecords()
        }
    }
}
