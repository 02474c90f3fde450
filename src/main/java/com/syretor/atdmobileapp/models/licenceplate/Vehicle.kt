/*
 * Describes a vehicle by make, model and year (year kept as a String), plus its nested list of
 * Trim entries.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class Vehicle(
    var make: String,
    var model: String,
    var trims: List<Trim>,
    var year: String
)
