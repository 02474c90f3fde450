/*
 * Wraps a non-null list of Locationconfiguration pairs, the same item type that
 * ConfigLocationResponse holds.
 */
package com.syretor.atdmobileapp.models.locationdetails

import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration

data class LocationconfigurationList(
    val locationconfigurations: List<Locationconfiguration>
)
