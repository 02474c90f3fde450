/*
 * Holds front and rear strings as required, non-nullable, read-only values.
 */
package com.syretor.atdmobileapp.models.vehicle

data class Diameter(
    val front: String,
    val rear: String
)
