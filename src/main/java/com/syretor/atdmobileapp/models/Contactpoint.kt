package com.syretor.atdmobileapp.models

/**
 * Where a user is reached; a profile read back from the server may lack either value.
 */
data class Contactpoint(
    val email: String?,
    val phone: String?
)
