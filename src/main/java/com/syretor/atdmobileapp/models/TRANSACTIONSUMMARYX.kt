package com.syretor.atdmobileapp.models

/**
 * Email and SMS flags of the transaction summary alert; the app only ever turns email on.
 */
data class TRANSACTIONSUMMARYX(
    val email: Boolean,
    val sms: Boolean
)
