package com.syretor.atdmobileapp.models

/**
 * The communication profile record as written by a create or update call.
 */
data class UserCommPrefRecord(
    val pk: String?,
    val dealerCode: String?,
    val userId: String?,
    val userinfo: Userinfo?
)
