/*
 * Passes add requests from the dialog to the repository and exposes the repository's result stream
 * unchanged, so the fragment sees whatever the repository publishes.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.AddExistingUserRequest
import com.syretor.atdmobileapp.repository.CommunicationPrefRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddExistingUserViewModel @Inject constructor(
    private val repository: CommunicationPrefRepository
): ViewModel() {
    /**
     * This is the repository's own object, not a copy, so all observers share its latest value.
     */
    val addExistingUserResult = repository.addExistingUserResult

    fun addExistingUser(addExistingUserRequest: AddExistingUserRequest) {
        // viewModelScope cancels this call when the ViewModel is cleared, but it survives view
        // recreation.
        viewModelScope.launch {
            repository.addExistingUser(addExistingUserRequest)
        }
    }
}
