/*
 * Holds cart state for the UI and starts repository calls in viewModelScope, so they are cancelled
 * when the ViewModel is cleared. Firestore work reports through the isLoading, deleteResult and
 * cartRecords LiveData, while the order-repository calls publish their outcome, including
 * failures, through that repository's resultLiveData.
 */
package com.syretor.atdmobileapp.ui.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.CartRequest
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    val orderRepository: MyOrderRepository,
    val firestoreRepository: FirestoreRepository
) : ViewModel() {

    /**
     * Shared by the two order-repository launches: a thrown exception becomes a
     * NetworkResult.Error with a null payload on the repository's LiveData instead of escaping the
     * coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        orderRepository.resultLiveData.value = NetworkResult.Error(null, throwable.message)
    }

    val isLoading = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()
    val cartRecords = MutableLiveData<List<Cart>>()

     fun deleteUser(documentName: String) {
         viewModelScope.launch {
             try {
                 val result = firestoreRepository.deleteUser(documentName)
                 deleteResult.value = result
             } catch (e: Exception) {
                 // Any failure is reported as false, the same as an unsuccessful delete.
                 deleteResult.value = false
             }
         }
    }

     fun getAllCartRecords(userId: String, cartId: String) {
         viewModelScope.launch {
             try {
                 isLoading.value = true
                 val getLst = firestoreRepository.getCartRecords(userId, cartId)
                 println(">>>>${getLst.size}")
                 cartRecords.value = getLst.toMutableList()
             } finally {
                 // Runs whether the fetch returns or throws, so isLoading never stays true.
                 isLoading.value = false
             }
         }
     }

    fun getCartBFFDetails(request: CartRequest) {
        viewModelScope.launch(exceptionHandler) {
            orderRepository.getCartBFFDetails(request)
        }
    }
    fun getCartDetails(request: CartRequest) {
        viewModelScope.launch(exceptionHandler) {
            orderRepository.getCartDetails(request)
        }
    }
}
