package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationsDAO
import com.syretor.atdmobileapp.roomdatabase.configlocations.Consumer_PreferredBranches
import com.syretor.atdmobileapp.utils.NetworkResult

class LocationConfigurationRepository(private val configLocationsDAO: ConfigLocationsDAO) {

    /**
     * Wrapped in NetworkResult so observers share the handling used for network-backed data.
     */
    private val _preferredBrandConfigurations = MutableLiveData<NetworkResult<List<Consumer_PreferredBranches>>>()
    val preferredBrandConfigurations: LiveData<NetworkResult<List<Consumer_PreferredBranches>>>
        get() = _preferredBrandConfigurations

    /**
     * No Loading state is posted, and a DAO exception propagates to the caller with no Error
     * posted.
     */
    suspend fun getPreferredBrandConfigurationList()
    {
        _preferredBrandConfigurations.postValue(
            NetworkResult.Success(
                configLocationsDAO.getAll()
            )

        )
    }


}
