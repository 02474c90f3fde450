package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.utils.FirestoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MyGarageViewModel @Inject constructor(private val firestoreRepository: FirestoreRepository) : ViewModel() {

    // The number of orders waiting for approval, shown on the Approvals row.
    var approvalsCount = 0
        private set

    fun updateApprovalsCount(count: Int) {
        approvalsCount = count
    }

    // Loads all cart records from the repository into the given live data.
    fun getAllCartRecords(cartList: MutableLiveData<List<Any>>) {
        // The coroutine is cancelled with the ViewModel, and then the live data is never set.
        viewModelScope.launch {
            val list = firestoreRepository.getCartRecords()
            // The value is set from viewModelScope, which runs on the main dispatcher, so value
            // rather than postValue is used.
            cartList.value = list.toMutableList()
        }
    }

}
