package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.CutOffDates
import com.syretor.atdmobileapp.models.Locations
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Location lookups. The callers build the body as a JSONObject, which the shared Gson converter
 * writes field by field, so its entries arrive under "nameValuePairs".
 */
interface LocationApi {

    @POST("/locations/search")
    suspend fun getLocation(@Body request: JSONObject): Response<Locations>

    @POST("/locations/to-save")
    suspend fun getLocationsToSave(@Body request: JSONObject): Response<Locations>

    @POST("/locations/cutoff-dates")
    suspend fun getCutOffDates(@Body request: JSONObject): Response<CutOffDates>
}
