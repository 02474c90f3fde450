/*
 * Groups a list of Color entries under one named paint scheme.
 */
package com.syretor.atdmobileapp.models.vehiclevisualizer

data class Scheme(
    var Colors: List<Color>,
    var SchemeName: String,
    var Type: Int,
    var VehiclePaintSchemeID: String
)
