package com.syretor.atdmobileapp.models

/**
 * Outcome of updating a profile for all locations: a status code and its message.
 */
data class UpdateUserRecordResponse(
    val code: String?,
    val message: String?
)
