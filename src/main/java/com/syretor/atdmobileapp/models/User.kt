package com.syretor.atdmobileapp.models

/**
 * A user as the user service returns it, and the same class as the record written to the users
 * collection at sign-in (uid, name, email, userType). Every property has a default, so a record
 * can be built from any subset and the no-argument constructor exists for deserialization.
 */
data class User(
    val uid: String? = null,
    val name: String? = null,
    val email: String? = null,
    val userType: String? = null,
    val username: String? = null,
    val employeeName: String? = null,
    val roleName: String? = null,
    val role: String? = null,
    val branchCode: String? = null,
    val branchDescription: String? = null,
    val phone: String? = null,
    val websites: Websites = Websites(emptyList()),
    val permissions: Permissions? = null
)
