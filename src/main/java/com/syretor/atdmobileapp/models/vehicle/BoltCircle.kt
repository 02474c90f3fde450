/*
 * Pairs front and rear string values, both required when constructing BoltCircle.
 */
package com.syretor.atdmobileapp.models.vehicle

data class BoltCircle(
    val front: String,
    val rear: String
)
