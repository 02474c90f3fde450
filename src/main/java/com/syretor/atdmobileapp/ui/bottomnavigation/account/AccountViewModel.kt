/*
 * Holds account-screen state built from SharedPrefManager: a username decoded from the stored
 * token, a formatted address and DC label, and the parsed DC details. The init block fills all
 * three LiveData synchronously. Each has its own try, so one failing falls back to a blank or null
 * value without stopping the others. getAllCartRecords is the only asynchronous path: it fetches
 * cart records from FirestoreRepository in viewModelScope and posts a new ArrayList of them into a
 * LiveData that the caller supplies.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.homescreenlocations.Address
import com.syretor.atdmobileapp.models.homescreenlocations.DCDetails
import com.syretor.atdmobileapp.models.homescreenlocations.Distributioncenter
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val prefManager: SharedPrefManager,
    private val repository: FirestoreRepository
) : ViewModel() {

    val usernameLiveData = MutableLiveData<String>()
    val locationDetailsLiveData = MutableLiveData<LocationDetails>()
    private val dcDetailsLiveData = MutableLiveData<DCDetails?>()

    data class LocationDetails(val location: String, val dc: String, val dcDetails: DCDetails)

    /**
     * postValue is used because the result arrives inside the coroutine.
     */
    fun getAllCartRecords(data: MutableLiveData<ArrayList<Cart>>) {
        viewModelScope.launch {
            val cartlist = repository.getCartRecords()
            data.postValue(ArrayList(cartlist))
        }
    }

    init {
        usernameLiveData.value = try {
            // Skip the 6-character scheme prefix, decode the credentials; the username precedes ':'
            val token = prefManager.sharedPreferences.getString("token", null).toString().substring(6)
            val base64Decoded = Base64.decode(token, Base64.DEFAULT).toString(Charsets.UTF_8)
            // With no ':' present, indexOf returns -1 and substring throws, which is caught. For
            // example, "user:secret" yields "user".
            val stringLength = base64Decoded.indexOf(":")
            base64Decoded.substring(0, stringLength)
        } catch (e: Exception) {
            println("Error while retrying username")
            ""
        }
        locationDetailsLiveData.value = try {
            val dcDetailsJsonObject = prefManager.getDcDetailsJson()
            val dcDetailsData = Gson().fromJson(dcDetailsJsonObject, DCDetails::class.java)
            // For example, address1 "1 Main St", city "Springfield", state "IL" and zipcode
            // "62701" give "1 Main St\nSpringfield,IL 62701 ", which keeps a trailing space.
            val address: String = dcDetailsData.distributioncenter.address.address1 + "\n" +
                dcDetailsData.distributioncenter.address.city + "," +
                dcDetailsData.distributioncenter.address.state + " " +
                dcDetailsData.distributioncenter.address.zipcode + " "
            // For example, city "Springfield" with servicingdc "12" gives "Springfield (#12)".
            val dc =
                dcDetailsData.distributioncenter.address.city + " (#" + dcDetailsData.distributioncenter.servicingdc + ")"
            LocationDetails(address, dc, dcDetailsData)
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val message = "Exception in NotificationScheduler: ${e.message}"
            crashlytics.log(message)
            crashlytics.recordException(e)
            LocationDetails(
                "",
                "",
                DCDetails(Distributioncenter("", "", Address("", "", "", "")))
            )
        }
        dcDetailsLiveData.value = try {
            val dcDetailsJsonObject = prefManager.getDcDetailsJson()
            // Null or empty JSON gives null without parsing. Only JsonSyntaxException is caught,
            // so any other exception propagates out of the constructor.
            if (dcDetailsJsonObject != null && dcDetailsJsonObject.length != 0) {
                Gson().fromJson(dcDetailsJsonObject, DCDetails::class.java)
            } else {
                null
            }
        } catch (e: JsonSyntaxException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val message = "Exception in NotificationScheduler: ${e.message}"
            crashlytics.log(message)
            crashlytics.recordException(e)
            null
        }


    }
}
