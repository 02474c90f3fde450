/*
 * Request pairing a location number with a search term, and its toString prints both fields.
 */
package com.syretor.atdmobileapp.models

data class AddExistingUserRequest(val locationnumber: String, val searchterm: String) {
    override fun toString(): String {
        return "AddExistingUserRequest(locationnumber=$locationnumber, searchterm=$searchterm)"
    }
}
