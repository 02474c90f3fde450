/*
 * A plain class rather than a data class, so instances compare by reference; both fields default
 * to null.
 */
package com.syretor.atdmobileapp.models.vehicle

class HeightForSuspension(
    val direction: String? = null,
    val value: String? = null
)
