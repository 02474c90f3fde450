/*
 * Holds one torque as two mutable doubles, FtLbs and Nm, with no conversion between them.
 */
package com.syretor.atdmobileapp.models.vehicle

data class LugTorque(
    var FtLbs: Double,
    var Nm: Double
)
