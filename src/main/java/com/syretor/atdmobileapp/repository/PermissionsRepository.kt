package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionEntity
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionsDAO
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds the permission list and a single-permission check result, each exposed as LiveData that
 * the DAO calls post into.
 */
class PermissionsRepository(private val permissionsDAO: PermissionsDAO) {

    private val _checkPermissionResult = MutableLiveData<NetworkResult<String>>()
    val checkPermissionResult: MutableLiveData<NetworkResult<String>> get() = _checkPermissionResult

    private val _permissionsResult = MutableLiveData<NetworkResult<List<PermissionEntity>>>()
    val permissionsResult: MutableLiveData<NetworkResult<List<PermissionEntity>>> get() = _permissionsResult

    /**
     * Posts either a success carrying the permission name when it is stored (an empty string when
     * not) or an error; it never posts a loading state first.
     */
    suspend fun getCheckPermission(permissionGroup: String, permissionName: String){
        val resultFromDb = permissionsDAO.getPermission(permissionName, permissionGroup)

        if(resultFromDb != null){
            sealedRootResultSuccessData(if (resultFromDb) permissionName else "", 2, _checkPermissionResult)
        } else {
            sealedRootResultErrorData(null, "something went wrong", _checkPermissionResult)
        }
    }

    fun getPermissions(){
        // Each call starts a new scope that nothing cancels, so a result can still be posted after
        // the caller has gone.
        CoroutineScope(Dispatchers.IO).launch {
            // Loading is posted before the query starts, so observers see loading before success or
            // error.
            sealedRootResultLoadingData(_permissionsResult)

            val resultFromDb = async(Dispatchers.IO) {
                permissionsDAO.getAll()
            }

            val permissions = resultFromDb.await()

            // A null list from the DAO becomes a fixed error message rather than an empty success.
            if (permissions != null){
                sealedRootResultSuccessData(permissions!!, 2, _permissionsResult)
            } else {
                sealedRootResultErrorData(null, "something went wrong", _permissionsResult)
            }
        }
    }

    fun savePermissions(permissions: PermissionEntity){
        //save the permission in the db
        CoroutineScope(Dispatchers.IO).launch {
            permissionsDAO.insert(permissions)
        }
    }
}
