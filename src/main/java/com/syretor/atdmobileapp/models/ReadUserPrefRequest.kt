package com.syretor.atdmobileapp.models

/**
 * Reads back the preferences stored for this user on this device (the pair a write request keys
 * them by).
 */
data class ReadUserPrefRequest(
    val udid: String,
    val username: String
)
