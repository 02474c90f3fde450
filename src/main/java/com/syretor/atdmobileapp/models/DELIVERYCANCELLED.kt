/*
 * Two non-null Boolean flags, email and sms, for cancelled-delivery alerts.
 */
package com.syretor.atdmobileapp.models

data class DELIVERYCANCELLED(
    val email: Boolean,
    val sms: Boolean
)
