/*
 * Groups servicingdc and phonenumber strings with a nested Address; DCDetails wraps one of these.
 */
package com.syretor.atdmobileapp.models.homescreenlocations

data class Distributioncenter(
    val servicingdc: String,
    val phonenumber: String,
    val address: Address
)
