/*
 * Goes through the permission list of a user network result, stores selected per-website
 * permissions as shared preferences, and passes every permission to the login view model as a
 * PermissionEntity. After the loop, bind switches to the main dispatcher and runs
 * UserPermissionDetailsHandler on the fragment. That handler runs even when the result, its data,
 * the permissions or the list is null. View-cost permissions become boolean flags, while approve
 * and submit permissions are stored as the permission value under a key for each website.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionEntity
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindUserPermissionDetails(
    private val result: NetworkResult<User>?,
    private val fragment: HomeTabFragment
) {
    /**
     * Each nested null check skips only the loop, never the handler call at the end. Each list
     * element produces one savePermissions call, in list order.
     */
    suspend fun bind() {
        if (result != null) {
            val usersData = result.data
            if (usersData != null) {
                val permission = usersData.permissions
                if (permission != null) {
                    val permissionList = permission.permission
                    if (permissionList != null) {
                        for (userPermissions in permissionList) {
                            // Both value and website are matched ignoring case, so
                            // "view_product_costs" on "ATDOnline" still sets the ATD flag.
                            if (userPermissions.value.equals("VIEW_PRODUCT_COSTS", true) && userPermissions.website.equals("atdonline", true)) {
                                println("ATDONLINE 11here")
                                saveViewProductCostAtdOnline()
                            } else if ((userPermissions.value.equals("VIEW_PRODUCT_COSTS", true)) && userPermissions.website.equals("tirepros", true)) {
                                println("TIREPROS 11here")
                                saveViewProductCostTirePros()
                            }

                            // Unlike the cost check, these comparisons are exact and
                            // case-sensitive: "approve_orders" or "ATDONLINE" matches nothing
                            // here.
                            if (userPermissions.value == "APPROVE_ORDERS" && userPermissions.website == "atdonline") {
                                fragment.sharedPrefManager.putStringPreference(
                                    "APPROVE_ORDERS",
                                    userPermissions.value
                                )
                            } else if (userPermissions.value == "APPROVE_ORDERS" && userPermissions.website == "tirepros") {
                                fragment.sharedPrefManager.putStringPreference(
                                    "APPROVE_ORDERS_TIRE_PROS",
                                    userPermissions.value
                                )
                            }

                            if (userPermissions.value == "SUBMIT_DIRECT_ORDERS" && userPermissions.website == "atdonline") {
                                fragment.sharedPrefManager.putStringPreference(
                                    "SUBMIT_DIRECT_ORDERS",
                                    userPermissions.value
                                )
                            } else if (userPermissions.value == "SUBMIT_DIRECT_ORDERS" && userPermissions.website == "tirepros") {
                                fragment.sharedPrefManager.putStringPreference(
                                    "SUBMIT_DIRECT_ORDERS_TIRE_PROS",
                                    userPermissions.value
                                )
                            }


                            // The entity is built for every element, including ones that matched
                            // none of the checks above.
                            val entity = PermissionEntity()
                            entity.permissionName = userPermissions.value
                            entity.permissionGroup = userPermissions.website
                            fragment.loginViewModel.savePermissions(entity)
                        }
                    }
                }
            }
        }
        // Runs only after every savePermissions call in the loop has been issued.
        withContext(Dispatchers.Main) {
            UserPermissionDetailsHandler(fragment).handle()
        }
    }

    /**
     * Only ever writes true, and nothing in this class clears the flag, so a flag set by an
     * earlier bind stays set.
     */
    private fun saveViewProductCostAtdOnline() {
        fragment.sharedPrefManager.putBooleanPreference(
            "SAVE_VIEW_PRODUCT_COST_ATD_ONLINE",
            true
        )
    }

    private fun saveViewProductCostTirePros() {
        fragment.sharedPrefManager.putBooleanPreference(
            "SAVE_VIEW_PRODUCT_COST_TIRE_PROS",
            true
        )
    }
}
