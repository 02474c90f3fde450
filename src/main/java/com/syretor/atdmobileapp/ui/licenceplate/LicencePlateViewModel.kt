/*
 * Runs a licence plate lookup and a cart read in viewModelScope. The lookup's result reaches
 * observers through the repository's licencePlate LiveData. The exception handler also writes to
 * that LiveData. Cart records go into a LiveData that the caller supplies.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.repository.VehiclesRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class LicencePlateViewModel @Inject constructor(val vehiclesRepository: VehiclesRepository, private val firestoreRepository: FirestoreRepository) :
  ViewModel() {
  /**
   * Any exception thrown by the lookup coroutine becomes NetworkResult.Error with null data and
   * the exception's message.
   */
  val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    vehiclesRepository.licencePlate.value = NetworkResult.Error(null, exception.message)
  }

  fun getLicencePlateDetails(licencePlateNumber: String, state: String) {
    viewModelScope.launch(exceptionHandler) {
      vehiclesRepository.getLicencePlate(licencePlateNumber, state)
    }
  }

  fun getAllCartRecords(result1: MutableLiveData<List<Cart>>) {
    viewModelScope.launch {
      // Waits 2000 ms before reading, and no exception handler is attached to this coroutine.
      delay(2000)
      var cartRecord = firestoreRepository.getCartRecords()
      // viewModelScope runs on the main thread, so setting value directly is allowed here.
      result1.value = cartRecord.toMutableList()
    }
  }

}
