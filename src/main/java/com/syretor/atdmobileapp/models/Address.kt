/*
 * Holds one address line, city, state and zip code as strings.
 */
package com.syretor.atdmobileapp.models

data class Address(
    val address1: String,
    val city: String,
    val state: String,
    val zipcode: String
)
