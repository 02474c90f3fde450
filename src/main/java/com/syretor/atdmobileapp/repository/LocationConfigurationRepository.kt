package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationsDAO
import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.utils.NetworkResult

class LocationConfigurationRepository(private val configLocationsDAO: ConfigLocationsDAO) {

    /**
     * Wrapped in NetworkResult so observers share the handling used for network-backed data.
     */
    private val _preferredBrandConfigurations = MutableLiveData<NetworkResult<List<Locationconfiguration>>>()
    val preferredBrandConfigurations: LiveData<NetworkResult<List<Locationconfiguration>>>
        get() = _preferredBrandConfigurations

    /**
     * No Loading state is posted, and a DAO exception propagates to the caller with no Error
     * posted. Each stored row goes back out as the configuration and value it was saved from.
     */
    suspend fun getPreferredBrandConfigurationList()
    {
        _preferredBrandConfigurations.postValue(
            NetworkResult.Success(
                configLocationsDAO.getAll().map { Locationconfiguration(it.locationName, it.locationCode) }
            )

        )
    }


}
