package com.syretor.atdmobileapp.models

/**
 * The customer section of the location details; it is stored as given, so the customer may be
 * null.
 */
data class CustomerDetailsResponse(
    val customer: Customer?
)
