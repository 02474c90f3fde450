/*
 * Starts the VIN lookup and the cart load in viewModelScope, so both are cancelled when the view
 * model is cleared. Lookup results are not returned here but go through the repository's vin
 * LiveData.
 */
package com.syretor.atdmobileapp.ui.vin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.repository.VehiclesRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class VinViewModel @Inject constructor(
    val vehiclesRepository: VehiclesRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {


    /**
     * A failure in the lookup coroutine becomes an Error in the same vin LiveData, so the observer
     * shows the error views.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.vin.value = NetworkResult.Error(message = exception.message)
    }

    fun getVinDetails(fitmentid: String) {
        viewModelScope.launch(exceptionHandler) {
            vehiclesRepository.getVIN(fitmentid)
        }
    }

    fun getAllCartRecords(carts: MutableLiveData<ArrayList<Any?>?>) {
        viewModelScope.launch {
            // The load waits 2000 ms first. The list is then copied into a new ArrayList and set
            // on the main thread that viewModelScope uses.
            delay(2000)
            val list = firestoreRepository.getCartRecords()
            carts.value = ArrayList(list)
        }
    }
}
