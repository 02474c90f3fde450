/*
 * Carries add-on lookup fields; quantity defaults to "4" and cannot be reassigned.
 */
package com.syretor.atdmobileapp.models.vehicle

data class AddOnsRequest(
    var locationnumber: String? = null,
    var atdproductnumber: String? = null,
    val quantity: String = "4",
    var vehicleid: String? = null
)
