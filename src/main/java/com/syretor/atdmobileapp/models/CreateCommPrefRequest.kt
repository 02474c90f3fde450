package com.syretor.atdmobileapp.models

/**
 * Creates the communication profile of a user under the dealer (location) that adds them.
 */
data class CreateCommPrefRequest(
    val dealerCode: String,
    val userinfo: Userinfo
)
