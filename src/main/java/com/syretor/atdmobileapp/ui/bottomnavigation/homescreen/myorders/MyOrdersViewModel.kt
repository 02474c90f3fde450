/*
 * Serves the My Orders screen by running repository calls inside viewModelScope. Each request is
 * tied to the ViewModel's lifetime and is cancelled when the ViewModel is cleared. Cart records
 * are delivered through a LiveData that the caller passes in, not through one held here.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody

@HiltViewModel
class MyOrdersViewModel @Inject constructor (private val myOrderRepository: MyOrderRepository,private val firestoreRepository: FirestoreRepository): ViewModel() {

     suspend fun getMyOrders() {
        }
    /**
     * The request body goes to the repository unchanged, and the call runs on viewModelScope.
     */
    fun getDateRangeOrders(myOrderRequest:RequestBody){
       viewModelScope.launch {
             myOrderRepository.getDateRangeOrders(myOrderRequest)
       }

    }
    /**
     * Copies the Firestore cart records into a fresh ArrayList<Any> and hands it to the
     * caller-supplied LiveData through k, so observers get a new list each time.
     */
    fun getAllCartRecords(listMutableLiveData: MutableLiveData<ArrayList<Any>>) {
        viewModelScope.launch {
            val cartList: ArrayList<Any> = ArrayList()
            val cartRecords = firestoreRepository.getAllCartRecords()
            cartList.addAll(cartRecords)
            listMutableLiveData.k(cartList)
        }
    }
}
