/*
 * Copies the permission list from a user result into shared-preference flags and into the
 * permission store through loginViewModel, then records the user's role; as an extension of
 * LoginFragment, it uses the fragment's sharedPrefManager and loginViewModel.
 */
package com.syretor.atdmobileapp.ui.login

import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionEntity
import com.syretor.atdmobileapp.utils.NetworkResult

/**
 * A null result, null data or null permission list skips the whole loop. The map runs only for its
 * side effects, and every permission is saved as a PermissionEntity whatever its value.
 */
suspend fun LoginFragment.handlePermissions(networkResult: NetworkResult<User>?) {
        if (networkResult?.data?.permissions?.permission?.let { permissions ->
                permissions.map { permission ->
                    if (permission.value.equals("VIEW_PRODUCT_COSTS", ignoreCase = true) && permission.website.equals("atdonline", ignoreCase = true)) {
                        println("ATDONLINE 11here")
                        val editor = sharedPrefManager.sharedPreferences.edit()
                        editor.putBoolean("SAVE_VIEW_PRODUCT_COST_ATD_ONLINE", true)
                        editor.apply()
                    } else if (permission.value.equals("VIEW_PRODUCT_COSTS", ignoreCase = true) && permission.website.equals("tirepros", ignoreCase = true)){
                        println("TIREPROS 11here")
                        val editor = sharedPrefManager.sharedPreferences.edit()
                        editor.putBoolean("SAVE_VIEW_PRODUCT_COST_TIRE_PROS", true)
                        editor.apply()
                    }
                    // Order permissions match exactly, case included. The stored string is the
                    // permission value itself, under a key chosen by website; for example,
                    // APPROVE_ORDERS for tirepros goes to APPROVE_ORDERS_TIRE_PROS.
                    if (permission.value == "APPROVE_ORDERS") {
                        if (permission.website == "atdonline") {
                            sharedPrefManager.putStringPreference("APPROVE_ORDERS", permission.value)
                        } else if (permission.website == "tirepros") {
                            sharedPrefManager.putStringPreference("APPROVE_ORDERS_TIRE_PROS", permission.value)
                        }
                    }

                    if (permission.value == "SUBMIT_DIRECT_ORDERS") {
                        if (permission.website == "atdonline") {
                            sharedPrefManager.putStringPreference("SUBMIT_DIRECT_ORDERS", permission.value)
                        } else if (permission.website == "tirepros") {
                            sharedPrefManager.putStringPreference("SUBMIT_DIRECT_ORDERS_TIRE_PROS", permission.value)
                        }
                    }

                    val permissionType = PermissionEntity()
                    permissionType.permissionName = permission.value
                    permissionType.permissionGroup = permission.website
                    loginViewModel.savePermissions(permissionType)


                }
            } == null) {
        }
    // A null or blank role leaves any previously stored USER_ROLE unchanged.
    val role = networkResult?.data?.role
    if (!role.isNullOrBlank()) {
        sharedPrefManager.putStringPreference("USER_ROLE", role)
    }
}
