/*
 * Pairs front and rear wheel sizes as immutable strings, never parsed here.
 */
package com.syretor.atdmobileapp.models.vehicle

data class OEWheelSize(
    val front: String,
    val rear: String
)
