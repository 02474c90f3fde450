package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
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
     * Posts either a success with the stored permission or an error; it never posts a loading
     * state first.
     */
    suspend fun getCheckPermission(permissionName: String, permissionGroup: String){
        val resultFromDb = permissionsDAO.getPermission(permissionGroup, permissionName)

        if(resultFromDb != null){
            _checkPermissionResult.postSuccess(resultFromDb)
        } else {
            _checkPermissionResult.postError("something went wrong")
        }
    }

    fun getPermissions(){
        // Each call starts a new scope that nothing cancels, so a result can still be posted after
        // the caller has gone.
        CoroutineScope(Dispatchers.IO).launch {
            // postLoading runs before the query starts, so observers see loading before success or
            // error.
            _permissionsResult.postLoading()

            val resultFromDb = async(Dispatchers.IO) {
                permissionsDAO.getAll()
            }

            val permissions = resultFromDb.await()

            // A null list from the DAO becomes a fixed error message rather than an empty success.
            if (permissions != null){
                _permissionsResult.postSuccess(permissions!!)
            } else {
                _permissionsResult.postError("something went wrong")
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
