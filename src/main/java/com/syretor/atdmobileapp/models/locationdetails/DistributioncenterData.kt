/*
 * Wraps one required, non-null Distributioncenter in a distributioncenter property.
 */
package com.syretor.atdmobileapp.models.locationdetails

import com.syretor.atdmobileapp.models.homescreenlocations.Distributioncenter

data class DistributioncenterData(
    val distributioncenter: Distributioncenter
)
