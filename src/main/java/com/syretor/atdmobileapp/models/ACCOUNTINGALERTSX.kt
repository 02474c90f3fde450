/*
 * Wraps one TRANSACTIONSUMMARYX under the TRANSACTION_SUMMARY field name.
 */
package com.syretor.atdmobileapp.models

data class ACCOUNTINGALERTSX(
    val TRANSACTION_SUMMARY: TRANSACTIONSUMMARYX
)
