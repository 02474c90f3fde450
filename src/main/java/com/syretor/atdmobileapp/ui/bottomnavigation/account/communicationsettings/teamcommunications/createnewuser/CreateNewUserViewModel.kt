/*
 * Runs the two repository writes the create-new-user dialog triggers, each in its own coroutine in
 * viewModelScope, so pending work is cancelled when the view model is cleared. Both methods return
 * as soon as the coroutine is launched. The record-creation outcome is exposed through the
 * communication repository's createRecordResult, while nothing from the cloud write is surfaced
 * here.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.CreateCommPrefRequest
import com.syretor.atdmobileapp.models.WriteUserPrefRequest
import com.syretor.atdmobileapp.repository.CloudFunctionRepository
import com.syretor.atdmobileapp.repository.CommunicationPrefRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateNewUserViewModel @Inject constructor(
    communicationPrefsRepository: CommunicationPrefRepository,
    private val cloudFunctionRepository: CloudFunctionRepository
) : ViewModel() {

    private val communicationPrefRepository: CommunicationPrefRepository =
        communicationPrefsRepository

    /**
     * This refers to the repository's createRecordResult object itself; the view model stores no
     * result of its own.
     */
    val communicationPrefs = communicationPrefsRepository.createRecordResult

    fun createCommunicationPrefRecord(request: CreateCommPrefRequest) {
        viewModelScope.launch {
            communicationPrefRepository.createCommunicationPrefRecord(request)
        }
    }

    fun writeUserPrefFromCloud(request: WriteUserPrefRequest) {
        viewModelScope.launch {
            cloudFunctionRepository.writeUserPreference(request)
        }
    }
}
