/*
 * Wraps one TRANSACTIONSUMMARYXX under the TRANSACTION_SUMMARY field name.
 */
package com.syretor.atdmobileapp.models

data class ACCOUNTINGALERTSXX(
    val TRANSACTION_SUMMARY: TRANSACTIONSUMMARYXX
)
