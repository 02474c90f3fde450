/*
 * Pairs front and rear strings; neither may be null or omitted.
 */
package com.syretor.atdmobileapp.models.vehicle

data class BoltOEtiressize(
    val front: String,
    val rear: String
)
