/*
 * Pairs a licence plate number and state with its matched vehicles.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class LicencePlateResponse(
    var licenseplatenumber: String,
    var licenseplatestate: String,
    var vehicles: List<Vehicle>
)
