/*
 * Describes one add-on item; every field is nullable and defaults to null, quantityneeded
 * included.
 */
package com.syretor.atdmobileapp.models.vehicle

data class Addon(
    val partnumber: String? = null,
    val atdproductnumber: String? = null,
    val description: String? = null,
    val type: String? = null,
    val quantityneeded: Int? = null
)
