/*
 * Pairs front and rear offsets as immutable strings, never parsed here.
 */
package com.syretor.atdmobileapp.models.vehicle

data class Offset(
    val front: String,
    val rear: String
)
