/*
 * Exposes login-screen operations, each of which launches a coroutine in viewModelScope and hands
 * off to the user, permission or Room database layer. All of them share one exception handler. A
 * failure in any of them, including clearing tables or saving permissions, is therefore posted as
 * an Error to the user LiveData that customerResponse exposes.
 */
package com.syretor.atdmobileapp.ui.login

import android.util.Base64
import androidx.lifecycle.LiveData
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
    val userRepository: UserRepository,
    private val permissionsRepository: PermissionsRepository,
    private val atdRoomDatabase: ATDRoomDatabase
) : ViewModel() {

    /**
     * Posts the throwable's message with null data, so observers of customerResponse see any
     * failure here as a failed login.
     */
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

    /** The signed-in user's account (models.User on Success), as loginUser posts it. */
    val customerResponse: LiveData<NetworkResult<Any>>
        get() = userRepository.user

    /** Loads the account of the user the stored Basic token ("Basic " + base64 of "username:password") names. */
    fun getAccountDetails(token: String) {
        // Strips the "Basic " prefix, decodes, and keeps the part before the first colon: a token
        // for "alice:pw" gives "alice", and with no colon the whole decoded text is kept.
        // Malformed base64 throws here, before any coroutine starts, so the exception handler does
        // not catch it.
        val userName = String(Base64.decode(token.removePrefix("Basic "), Base64.NO_WRAP)).substringBefore(":")
        loginUser(userName)
    }

}
