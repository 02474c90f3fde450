/*
 * Pairs a configuration string with its value string, both required and non-null.
 */
package com.syretor.atdmobileapp.models.locationconfig

data class Locationconfiguration(
    var configuration: String,
    var value: String,
) {
}
