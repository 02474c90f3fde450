package com.syretor.atdmobileapp.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.repository.PermissionsRepository
import com.syretor.atdmobileapp.repository.UserRepository
import com.syretor.atdmobileapp.roomdatabase.ATDRoomDatabase
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionEntity
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val permissionsRepository: PermissionsRepository,
    private val atdRoomDatabase: ATDRoomDatabase
) : ViewModel() {

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        userRepository.user.postValue(NetworkResult.Error(null, throwable.message))
    }

    fun deleteRoomDatabase() {
        viewModelScope.launch(exceptionHandler) {
            atdRoomDatabase.clearTables()
        }
    }

    fun getCheckPermission(userName: String, password: String) {
        viewModelScope.launch(exceptionHandler) {
            permissionsRepository.getCheckPermission(userName, password)
        }
    }

    fun getPermissionList() {
        viewModelScope.launch(exceptionHandler) {
            permissionsRepository.getPermissions()
        }
    }

    fun savePermissions(permissionEntity: PermissionEntity) {
        viewModelScope.launch(exceptionHandler) {
            permissionsRepository.savePermissions(permissionEntity)
        }
    }

    fun loginUser(userName: String) {
        viewModelScope.launch(exceptionHandler) {
            userRepository.loginUser(username = userName)
        }
    }

}
