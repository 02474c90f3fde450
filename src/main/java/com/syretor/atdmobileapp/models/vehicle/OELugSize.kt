/*
 * Pairs front and rear lug sizes as immutable strings, never parsed here.
 */
package com.syretor.atdmobileapp.models.vehicle

data class OELugSize(
    val front: String,
    val rear: String
)
