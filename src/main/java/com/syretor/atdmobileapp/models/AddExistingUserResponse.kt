/*
 * Response carrying a list of Userprofile entries, and its toString prints that list.
 */
package com.syretor.atdmobileapp.models

data class AddExistingUserResponse(val userprofiles: List<Userprofile>) {

    override fun toString(): String {
        return "AddExistingUserResponse(userprofiles=$userprofiles)"
    }
}
