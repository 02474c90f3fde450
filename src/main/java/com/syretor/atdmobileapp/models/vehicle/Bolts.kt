/*
 * Keeps separate front and rear strings, both non-nullable with no defaults.
 */
package com.syretor.atdmobileapp.models.vehicle

data class Bolts(
    val front: String,
    val rear: String
)
