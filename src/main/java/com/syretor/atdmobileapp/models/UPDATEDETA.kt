/*
 * Email and SMS on/off flags; neither has a default, so both must be given.
 */
package com.syretor.atdmobileapp.models

data class UPDATEDETA(
    val email: Boolean,
    val sms: Boolean
)
