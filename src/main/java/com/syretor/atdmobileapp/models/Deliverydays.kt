package com.syretor.atdmobileapp.models

/**
 * Weekday names ("Monday" ... "Sunday") on which the location gets deliveries.
 */
data class Deliverydays(
    val deliveryday: List<String>?
)
