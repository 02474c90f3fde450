/*
 * Holds a code and a message; both are required non-null strings.
 */
package com.syretor.atdmobileapp.models

data class DeleteUserResponse(
    val code: String,
    val message: String
)
