/*
 * Groups four sections into one object: configuration list, customer details, cutoff times and
 * distribution center details.
 */
package com.syretor.atdmobileapp.models.locationdetails

import com.syretor.atdmobileapp.models.CustomerDetailsResponse
import com.syretor.atdmobileapp.models.homescreenlocations.DCDetails
import com.syretor.atdmobileapp.models.keywordsearch.CutOffTimesData

data class LocationDetailsResponse(
    val locationconfigurations: LocationconfigurationList?,
    val customer: CustomerDetailsResponse?,
    val cutofftimes: CutOffTimesData?,
    val distributioncenter: DCDetails?,
)
