package com.syretor.atdmobileapp.models

/**
 * Looks up the communication profile of the user with this email at the dealer; pk may be left
 * null when the key is not known yet.
 */
data class UserPreferenceRequest(
    val email: String,
    val dealerCode: String,
    val pk: String?
)
