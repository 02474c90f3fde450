package com.syretor.atdmobileapp.models

/**
 * One permission (e.g. "APPROVE_ORDERS") and the website it is granted on.
 */
data class Permission(
    val value: String?,
    val website: String?
)
