/*
 * Wraps one TRANSACTIONSUMMARY under the TRANSACTION_SUMMARY field name.
 */
package com.syretor.atdmobileapp.models

data class ACCOUNTINGALERTS(
    val TRANSACTION_SUMMARY: TRANSACTIONSUMMARY
)
