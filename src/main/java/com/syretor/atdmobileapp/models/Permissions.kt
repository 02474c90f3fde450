package com.syretor.atdmobileapp.models

/**
 * Wraps the user's permission entries under a single permission key.
 */
data class Permissions(
    val permission: List<Permission>?
)
