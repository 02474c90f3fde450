/*
 * Wraps a required, non-null list of Locationconfiguration entries, each a configuration-value
 * pair.
 */
package com.syretor.atdmobileapp.models.locationconfig

data class ConfigLocationResponse(
    var locationconfigurations: List<Locationconfiguration>,
)
