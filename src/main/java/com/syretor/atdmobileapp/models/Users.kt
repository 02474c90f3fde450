/*
 * Wraps a non-null list of User values as one object.
 */
package com.syretor.atdmobileapp.models

data class Users(
    val user: List<User>
)
