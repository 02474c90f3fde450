/*
 * Retrofit endpoints for vehicle fitment lookups. Make, year, model and trim lookups all post a
 * VehicleRequest and return a VehicleResponse, and the plus-size lookup uses its own request type
 * with the same response type. A vehicle can also be resolved from a VIN or a state plus plate
 * number. Product and installation-spec lookups share ProductByFitmentRequest.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.licenceplate.LicencePlateResponse
import com.syretor.atdmobileapp.models.vehicle.InstallationSpecResponse
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentRequest
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import com.syretor.atdmobileapp.models.vehicle.VehiclePlusSizeRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleResponse
import com.syretor.atdmobileapp.models.vehicle.VinResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VehiclesApi {

    @POST("/rs/3_6/fitment/make")
   suspend fun getMakeFitment(@Body request: VehicleRequest):Response<VehicleResponse>

    @POST("/rs/3_6/fitment/year")
    suspend fun getYearFitment(@Body request: VehicleRequest):Response<VehicleResponse>

    @POST("/rs/3_6/fitment/plus-size")
    suspend fun getPlusSizeFitment(@Body request: VehiclePlusSizeRequest):Response<VehicleResponse>

    @POST("/rs/3_6/fitment/model")
    suspend fun getFitmentModel(@Body request: VehicleRequest):Response<VehicleResponse>

    @POST("/rs/3_6/fitment/trim")
    suspend fun getTrimFitment(@Body request:VehicleRequest):Response<VehicleResponse>

    /**
     * Retrofit URL-encodes the VIN into the path segment, so a value containing a slash stays one
     * segment instead of adding another path level.
     */
    @GET("/rs/3_6/fitment/vehicle-by-vin/{VINnumber}")
    suspend fun getVehicleByVin(@Path( "VINnumber") VINnumber:String):Response<VinResponse>

    @POST("/rs/3_6/fitment/product-by-fitment")
    suspend fun getProductByFitment(@Body request: ProductByFitmentRequest):Response<ProductByFitmentResponse>

    /**
     * This call takes the same request type as the product-by-fitment call, so one request object
     * can be sent to both endpoints.
     */
    @POST("/rs/3_6/fitment/installation-spec")
    suspend fun getInstallationSpec(@Body request: ProductByFitmentRequest):Response<InstallationSpecResponse>

    /**
     * Both path values are URL-encoded and placed in order, state first and then plate number.
     */
    @GET("/rs/3_6/fitment/vehicle-by-license-plate/{STATE}/{plateNumber}")
    suspend fun getVehicleByLicensePlate(@Path( "STATE") STATE:String,@Path( "plateNumber") plateNumber:String):Response<LicencePlateResponse>


}
