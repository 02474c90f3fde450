package com.syretor.atdmobileapp.ui.selectlocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.repository.LocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Loads the locations the signed-in user may work for; the result reaches observers through the
 * repository's location LiveData. The request carries no fields of its own: the user is the one
 * whose token the requests are sent with.
 */
@HiltViewModel
class SelectLocationViewModel @Inject constructor(val locationRepository: LocationRepository) : ViewModel() {

    fun loadUserLocations() {
        viewModelScope.launch {
            locationRepository.getLocation(JSONObject())
        }
    }
}
