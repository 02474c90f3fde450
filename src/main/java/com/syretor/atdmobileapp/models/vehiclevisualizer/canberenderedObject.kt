/*
 * Holds nullable rendering flags for one product number.
 */
package com.syretor.atdmobileapp.models.vehiclevisualizer

/**
 * Every property defaults to null, so an instance can be created with no arguments.
 */
data class canberenderedObject(
    var Angled: Boolean? = null,
    var Renderable: Boolean? = null,
    var Side: Boolean? = null,
    var atdProductNumber: String? = null
)
