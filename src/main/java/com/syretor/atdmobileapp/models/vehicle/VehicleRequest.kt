package com.syretor.atdmobileapp.models.vehicle

/**
 * A vehicle as chosen so far: year and make always, the later parts once picked. Wheel diameter
 * and position are set only when products are looked up for one wheel position.
 */
data class VehicleRequest(
    var year: String?,
    var make: String?,
    var model: String? = null,
    var trim: String? = null,
    var submodel: String? = null,
    var wheeldiameter: String? = null,
    var position: String? = null
)
