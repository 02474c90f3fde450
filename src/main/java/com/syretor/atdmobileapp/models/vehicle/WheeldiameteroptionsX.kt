package com.syretor.atdmobileapp.models.vehicle

/**
 * Wheel diameters that fit, as text (e.g. "17"); parse them before comparing numerically.
 */
data class WheeldiameteroptionsX(
    var wheeldiameter: List<String>?
)
