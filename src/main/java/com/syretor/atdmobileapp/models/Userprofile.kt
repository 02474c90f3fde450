/*
 * Holds one user's profile fields as immutable values; phone is typed Any, so readers must check
 * its type.
 */
package com.syretor.atdmobileapp.models

data class Userprofile(
    val email: String,
    val location: String,
    val name: String,
    val phone: Any,
    val username: String
)
