/*
 * Holds a non-nullable list of Addon entries, which may be empty.
 */
package com.syretor.atdmobileapp.models.vehicle

data class AddOnsResponse(
    val addons: List<Addon>
)
