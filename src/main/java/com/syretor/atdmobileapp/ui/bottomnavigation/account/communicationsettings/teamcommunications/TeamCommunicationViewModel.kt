/*
 * Exposes the repository's team-profile and delete-user results, and starts the matching
 * repository calls in coroutines tied to this view model's lifetime, so outcomes reach observers
 * through those fields rather than as return values.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.repository.CommunicationPrefRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TeamCommunicationViewModel @Inject
constructor(
    val repository: CommunicationPrefRepository
) : ViewModel(){
    val teamContactsData = repository.teamProfilesResult
    val userMessages = repository.deleteUserResult

    fun getTeamProfiles(request: BrandsRequest){
        viewModelScope.launch {
            println("brand request"+request)
            repository.getTeamProfiles(request)
        }
    }

    // The launch returns at once; the outcome shows up later in userMessages.
    fun deleteUser(brandId: String, email: String, userId: String){
        viewModelScope.launch {
            repository.deleteUser(brandId, email, userId)
        }
    }

}
