/*
 * Retrofit endpoints for the vehicle visualiser service. They return vehicle descriptions, paint
 * schemes for a vehicle configuration, and whether a vehicle or wheel can be rendered. Each call
 * is a suspend function that returns the raw Response, so callers check the status.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.vehicle.VehicleDescription
import com.syretor.atdmobileapp.models.vehiclevisualizer.VisualiserColorSchema
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VehicleVisualizerApi {
    @GET("/Vehicle/GetDescriptions")
    suspend fun getVehicleDescriptions(
        @Query("key") key:String,
        @Query("Search") search:String,
        @Query("SearchOptions") searchOptions:String
        ): Response<VehicleDescription>

    @GET("/Vehicle/GetPaintSchemeDescriptions")
    suspend fun getPaintSchemeDescriptions(
        @Query("key") key:String,
        @Query("VehicleConfiguration") vehicleConfiguration:String
    ): Response<VisualiserColorSchema>

    /**
     * Each map entry becomes one query parameter, in the map's insertion order, so callers choose
     * the parameter names and their order.
     */
    @GET("/Vehicle/CanBeRendered")
    suspend fun canVehicleBeRendered(@QueryMap headerOptions: LinkedHashMap<String, String>
    ): Response<String>

    @GET("/Wheel/CanBeRendered")
    suspend fun canWheelBeRendered(@QueryMap headerOptions: LinkedHashMap<String, String>
    ): Response<String>



}
