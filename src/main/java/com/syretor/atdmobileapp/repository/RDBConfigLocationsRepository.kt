/*
 * Stores location configurations from a server response in a local table through
 * ConfigLocationsDAO and reads them back into LiveData. Both methods launch a coroutine on the IO
 * dispatcher and return at once, so results reach callers only through locationConfiguration.
 * Nothing orders a save against a later read, so a read started right after a save may miss its
 * rows.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.models.locationconfig.ConfigLocationResponse
import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationEntity
import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationsDAO
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RDBConfigLocationsRepository(private val configLocationsDao: ConfigLocationsDAO) {

    private val configLocationsLiveData = MutableLiveData<NetworkResult<List<ConfigLocationEntity>>>()

    val locationConfiguration: MutableLiveData<NetworkResult<List<ConfigLocationEntity>>>
        get() = configLocationsLiveData

    fun saveConfigLocations(config : ConfigLocationResponse) {
        CoroutineScope(Dispatchers.IO).launch {
            // If locationconfigurations is null, nothing is inserted. Otherwise each item becomes
            // one row, with its configuration as locationName and its value as locationCode, and
            // the rows are inserted one at a time.
            config.locationconfigurations?.map { configLocation ->
                var configLocationEntity = ConfigLocationEntity()
                configLocationEntity.locationName = configLocation.configuration
                configLocationEntity.locationCode = configLocation.value
                configLocationsDao.insert(configLocationEntity)
            }
        }

    }

    fun getConfigLocationResp(){
        CoroutineScope(Dispatchers.IO).launch {
            sealedRootResultLoadingData(configLocationsLiveData)
            val result = async(Dispatchers.IO) {
                configLocationsDao.getAll()
            }
            val responseData = result.await()

            if (responseData != null){
                configLocationsLiveData.postValue(NetworkResult.Success(responseData))
            } else{
                sealedRootResultErrorData(null, "something went wrong", configLocationsLiveData)
            }
        }
    }

}
