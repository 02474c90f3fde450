/*
 * A Hilt-injected ViewModel with no constructor dependencies; its two private methods each launch
 * a coroutine in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RMDConfigLocationViewModel @Inject constructor(
):ViewModel() {

    private fun saveConfigLocation(){
        viewModelScope.launch {
        }
    }

    private fun getMyKeywords(){
        viewModelScope.launch {
        }
    }
}
