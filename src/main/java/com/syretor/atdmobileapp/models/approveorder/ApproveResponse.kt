/*
 * Wraps a single body value, which carries one responsemessage string; there is no default.
 */
package com.syretor.atdmobileapp.models.approveorder

data class ApproveResponse(
    val body: body
)
