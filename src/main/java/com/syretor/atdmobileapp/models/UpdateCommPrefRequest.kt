package com.syretor.atdmobileapp.models

/**
 * Replaces the communication profile with key pk; pk comes from the profile read before.
 */
data class UpdateCommPrefRequest(
    val dealerCode: String,
    val pk: String?,
    val userinfo: Userinfo,
    val userId: String
)
