/*
 * Wraps a single location string, which defaults to empty when not given.
 */
package com.syretor.atdmobileapp.models.locationconfig

data class ConfigLocationRequest(
    var location: String = "",
)
