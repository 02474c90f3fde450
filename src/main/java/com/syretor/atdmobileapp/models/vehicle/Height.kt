/*
 * Pairs front and rear values as non-null strings, compared by value.
 */
package com.syretor.atdmobileapp.models.vehicle

data class Height(
    val front: String,
    val rear: String
)
