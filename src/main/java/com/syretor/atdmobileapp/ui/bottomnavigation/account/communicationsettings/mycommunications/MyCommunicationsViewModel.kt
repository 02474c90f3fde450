/*
 * Gives the screen the result LiveData of two repositories and passes each request to one
 * repository call launched in viewModelScope. That scope is cancelled when the ViewModel is
 * cleared. No method returns a result, so the screen must observe these fields for any outcome.
 * Cloud reads and writes go to CloudFunctionRepository, and preference lookups, creates and
 * updates go to CommunicationPrefRepository.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.CreateCommPrefRequest
import com.syretor.atdmobileapp.models.ReadUserPrefRequest
import com.syretor.atdmobileapp.models.UpdateCommPrefRequest
import com.syretor.atdmobileapp.models.UserPreferenceRequest
import com.syretor.atdmobileapp.models.WriteUserPrefRequest
import com.syretor.atdmobileapp.repository.CloudFunctionRepository
import com.syretor.atdmobileapp.repository.CommunicationPrefRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyCommunicationsViewModel @Inject constructor(
private val prefRepository: CommunicationPrefRepository,
private val cloudFunctionRepository: CloudFunctionRepository
) : ViewModel() {

/**
 * This is the repository's own LiveData object, referenced directly, so observers see whatever the
 * repository posts to it.
 */
val prefLiveData = prefRepository.userPreferenceDetails

/**
 * Read results and write results come through separate fields, so a screen that both reads and
 * writes must observe both.
 */
val cloudLiveData = cloudFunctionRepository.readUserPrefResult

val cloudResultLiveData = cloudFunctionRepository.writeUserPrefResult

 fun readUserPrefFromCloud(requestBody: ReadUserPrefRequest){
    viewModelScope.launch {
        cloudFunctionRepository.readUserPreference(requestBody)
    }
}

    fun writeUserPrefFromCloud(requestBody: WriteUserPrefRequest) {
        viewModelScope.launch {
            cloudFunctionRepository.writeUserPreference(requestBody)
        }
    }

    /**
     * Passes the request to getUserPreferenceDetails and drops any return value.
     */
    fun placeOrderWithDate(requestBody: UserPreferenceRequest) {
        viewModelScope.launch {
            prefRepository.getUserPreferenceDetails(requestBody)
        }
    }

/**
 * This takes the same request type as updateCommunicationPrefRecord but calls a different
 * repository method, so the caller picks which update runs.
 */
fun updateAllLocation(requestBody: UpdateCommPrefRequest) {
    viewModelScope.launch {
        prefRepository.updateAllLocation(requestBody)
    }
}
    fun updateCommunicationPrefRecord(requestBody: UpdateCommPrefRequest){
        viewModelScope.launch {
            prefRepository.updateCommunicationPrefRecord(requestBody)
        }
    }

    /**
     * Each method starts its own coroutine, and nothing here makes one wait for another, so
     * back-to-back calls are not ordered by this class.
     */
    fun createCommunicationPrefRecord(requestBody: CreateCommPrefRequest){
        viewModelScope.launch {
            prefRepository.createCommunicationPrefRecord(requestBody)
        }
    }

}
