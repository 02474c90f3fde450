/*
 * Models one paint color with RGB values, hue, saturation, brightness and a hex string, plus its
 * name, position and IDs.
 */
package com.syretor.atdmobileapp.models.vehiclevisualizer

/**
 * All properties are mutable and non-null, so every field must be supplied when an instance is
 * built.
 */
data class Color(
    var Attributes: Int,
    var BaseColor: Int,
    var Blue: Int,
    var Brightness: Double,
    var Green: Int,
    var Hex: String,
    var Hue: Double,
    var PaintName: String,
    var Position: Int,
    var Red: Int,
    var Saturation: Double,
    var VehiclePaintColorID: String
)
