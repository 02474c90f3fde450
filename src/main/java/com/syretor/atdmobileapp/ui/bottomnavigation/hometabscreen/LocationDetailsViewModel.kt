/*
 * Asks the repository for location details from a Hilt-injected view model.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.repository.middlewarebff.LocationDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LocationDetailsViewModel
@Inject
constructor(val repository: LocationDetailsRepository) :
    ViewModel() {
    // The location details results (Loading, then Success or Error) the repository posts.
    val storeDetailsResponse get() = repository.resultLiveData

    fun getLocationDetails(locationId: String, topWeb: String) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared,
        // and its result is not kept here.
        viewModelScope.launch {
            repository.getLocationDetails(locationId, topWeb, true)
        }
    }
}
