/*
 * Hilt-injected view model that links the edit-user screen to two repositories. Each method starts
 * a coroutine in viewModelScope, so pending work is cancelled when the view model is cleared. Each
 * method returns immediately, and state is read back through repository fields exposed here rather
 * than from return values.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.UpdateCommPrefRequest
import com.syretor.atdmobileapp.models.UserPreferenceRequest
import com.syretor.atdmobileapp.models.WriteUserPrefRequest
import com.syretor.atdmobileapp.repository.CloudFunctionRepository
import com.syretor.atdmobileapp.repository.CommunicationPrefRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class EditExistingUserViewModel @Inject constructor(
    val commPrefRepository: CommunicationPrefRepository,
    val cloudFunctionRepository: CloudFunctionRepository,
) : ViewModel() {
    /**
     * Exposes the repository's own field object directly rather than a copy kept by the view
     * model.
     */
    val commPrefs = commPrefRepository.userPreferenceDetails
    val updateStatus = commPrefRepository.updateExistingUserResult
    /**
     * Returns at once; the coroutine calls getUserPreferenceDetails and discards any value it
     * returns.
     */
    fun addExistingUser(userPreferenceRequest: UserPreferenceRequest) {
        viewModelScope.launch {
            commPrefRepository.getUserPreferenceDetails(userPreferenceRequest)
        }
    }

    fun updateExistingUser(updateCommPrefRequest: UpdateCommPrefRequest) {
        viewModelScope.launch {
            commPrefRepository.updateExistingUser(updateCommPrefRequest)
        }
    }

    /**
     * Uses the cloud function repository, unlike the other two methods, which both use the
     * communication preference repository.
     */
    fun writeUserPrefFromCloud(writeUserPrefRequest: WriteUserPrefRequest) {
        viewModelScope.launch {
            cloudFunctionRepository.writeUserPreference(writeUserPrefRequest)
        }
    }
}
