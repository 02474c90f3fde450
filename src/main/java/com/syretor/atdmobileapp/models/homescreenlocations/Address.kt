/*
 * Holds address1, city, state and zipcode as required, read-only strings; Distributioncenter nests
 * one.
 */
package com.syretor.atdmobileapp.models.homescreenlocations

data class Address(
    val address1: String,
    val city: String,
    val state: String,
    val zipcode: String
)
