package com.syretor.atdmobileapp.models

/**
 * Email and SMS flags of the transaction summary alert; the app only ever turns email on.
 */
data class TRANSACTIONSUMMARYXX(
    val email: Boolean,
    val sms: Boolean
)
