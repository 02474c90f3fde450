package com.syretor.atdmobileapp.models

/**
 * The delivery days offered to a location; null when the server sends none.
 */
data class DaysResponse(
    val deliverydays: Deliverydays?
)
