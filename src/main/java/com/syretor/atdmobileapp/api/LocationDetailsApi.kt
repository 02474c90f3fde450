package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.locationdetails.LocationDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The store's configuration, customer, cut-off times and distribution centre in one answer.
 */
interface LocationDetailsApi {

    @GET("/locationdetails/locations/{locationId}")
    suspend fun getLocationDetails(
        @Path("locationId") locationId: String,
        @Query("unitNumber") unitNumber: String,
        @Query("storeAll") storeAll: Boolean
    ): Response<LocationDetailsResponse>
}
