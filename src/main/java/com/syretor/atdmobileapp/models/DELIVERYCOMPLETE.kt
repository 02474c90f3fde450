/*
 * Two non-null Boolean flags, email and sms, for completed-delivery alerts.
 */
package com.syretor.atdmobileapp.models

data class DELIVERYCOMPLETE(
    val email: Boolean,
    val sms: Boolean
)
