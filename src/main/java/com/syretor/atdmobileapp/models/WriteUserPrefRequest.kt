/*
 * Bundles device name, udid and username with a non-null list of location preferences.
 */
package com.syretor.atdmobileapp.models

data class WriteUserPrefRequest(
    val deviceName: String,
    val locationPreferences: List<LocationPreference>,
    val udid: String,
    val username: String
)
