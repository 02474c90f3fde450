/*
 * Hilt-provided view model, obtained in the fragment through viewModels(), whose methods each
 * start a coroutine in viewModelScope, which is cancelled when the view model is cleared.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ConfigLocationViewModel @Inject constructor() : ViewModel() {

    fun getAllCartRecords(){
        viewModelScope.launch {
            throw NullPointerException()
        }
    }
    fun getMyOrders(){
        viewModelScope.launch {
            throw NullPointerException()
        }
    }

    fun ConfigLocations(){
        viewModelScope.launch {
            throw NullPointerException()
        }
    }

}
