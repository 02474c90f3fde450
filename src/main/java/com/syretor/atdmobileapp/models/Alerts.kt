/*
 * Groups accounting alerts and delivery alerts into one object.
 */
package com.syretor.atdmobileapp.models

data class Alerts(
    val ACCOUNTING_ALERTS: ACCOUNTINGALERTS,
    val DELIVERY_ALERTS: DELIVERYALERTS
)
