/*
 * Holds one settings object for each of six delivery alert events; every property is required and
 * non-null.
 */
package com.syretor.atdmobileapp.models

data class DELIVERYALERTS(
    val DELIVERY_ARRIVAL: DELIVERYARRIVAL,
    val DELIVERY_CANCELLED: DELIVERYCANCELLED,
    val DELIVERY_COMPLETE: DELIVERYCOMPLETE,
    val INITIAL_DELIVERY_ETA: INITIALDELIVERYETA,
    val INITIAL_DELIVERY_ETA_DETAILS: INITIALDELIVERYETADETAILS,
    val UPDATED_ETA:UPDATEDETA
)
