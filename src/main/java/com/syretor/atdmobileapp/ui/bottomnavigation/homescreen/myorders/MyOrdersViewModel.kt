/*
 * Serves the My Orders screen by running repository calls inside viewModelScope. Each request is
 * tied to the ViewModel's lifetime and is cancelled when the ViewModel is cleared. Cart records
 * are delivered through a LiveData that the caller passes in, not through one held here.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.myordersdata.MyOrdersData
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class MyOrdersViewModel @Inject constructor (private val myOrderRepository: MyOrderRepository,private val firestoreRepository: FirestoreRepository): ViewModel() {

     suspend fun getMyOrders() {
        }
    /**
     * The order searches' results: Loading, then the Success or Error of the last search.
     */
    val myOrdersResponse: LiveData<NetworkResult<MyOrdersData>> get() = myOrderRepository.myOrdersResponse

    /**
     * The request body goes to the repository unchanged, and the call runs on viewModelScope.
     */
    fun getDateRangeOrders(myOrderRequest:RequestBody){
       viewModelScope.launch {
             myOrderRepository.getDateRangeOrders(myOrderRequest)
       }

    }

    /**
     * Searches the location's orders placed in the last [days] days. The end date is tomorrow, so
     * today's orders are inside the range; the criteria are built as the date-range search builds
     * them.
     */
    fun getRecentOrders(locationNumber: String, days: Int) {
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DAY_OF_YEAR, 1)
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.DAY_OF_YEAR, -days)
        val criteria = JSONObject()
        criteria.put("end date", JSONArray().put(Common.formatDate(endDate)))
        criteria.put("start date", JSONArray().put(Common.formatDate(startDate)))
        val orderRequest = JSONObject()
        orderRequest.put("locationnumber", locationNumber)
        orderRequest.put("criteria", criteria)
        getDateRangeOrders(orderRequest.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
    }
    /**
     * Copies the Firestore cart records into a fresh ArrayList<Any> and hands it to the
     * caller-supplied LiveData through postValue, so observers get a new list each time.
     */
    fun getAllCartRecords(listMutableLiveData: MutableLiveData<ArrayList<Any>>) {
        viewModelScope.launch {
            val cartList: ArrayList<Any> = ArrayList()
            val cartRecords = firestoreRepository.getAllCartRecords()
            cartList.addAll(cartRecords)
            listMutableLiveData.postValue(cartList)
        }
    }
}
