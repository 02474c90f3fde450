package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.vehicle.AddOnsRequest
import com.syretor.atdmobileapp.models.vehicle.AddOnsResponse
import com.syretor.atdmobileapp.models.vehicle.SuspensionFitmentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Add-ons for a product on a vehicle, and the suspension fitments of a vehicle.
 */
interface FitmentSuspensionApi {

    @POST("/fitment/addons")
    suspend fun getAddOns(@Body request: AddOnsRequest): Response<AddOnsResponse>

    @GET("/fitment/suspension/{vehicleId}")
    suspend fun getSuspensionFitment(@Path("vehicleId") vehicleId: String): Response<SuspensionFitmentResponse>
}
