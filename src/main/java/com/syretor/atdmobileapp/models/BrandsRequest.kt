package com.syretor.atdmobileapp.models

/**
 * A request keyed by the signed-in user name alone.
 */
data class BrandsRequest(
    val username: String
)
