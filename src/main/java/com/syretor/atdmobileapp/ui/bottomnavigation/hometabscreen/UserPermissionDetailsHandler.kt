/*
 * Running the handler only re-enables clicks on the home tab fragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

class UserPermissionDetailsHandler(private val fragment: HomeTabFragment) {
    suspend fun handle() {
        fragment.enableClicks()
    }
}
