/*
 * Pairs front and rear rim widths as immutable strings, never parsed here.
 */
package com.syretor.atdmobileapp.models.vehicle

data class OERimWidth(
    val front: String,
    val rear: String
)
