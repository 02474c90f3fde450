package com.syretor.atdmobileapp.models

/**
 * The in-app alert choices stored for one location of the user.
 */
data class LocationPreference(
    val deliveryalerts: DeliveryAlertsX,
    val locationnumber: String
)
