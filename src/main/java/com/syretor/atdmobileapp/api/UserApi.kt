/*
 * Retrofit endpoints that look up a user by username and save a user's location configuration.
 * Both suspend and return the raw Response, so callers must check success and handle error bodies
 * themselves.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.models.locationconfig.ConfigLocationRequest
import com.syretor.atdmobileapp.models.locationconfig.ConfigLocationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL.
     */
    @GET("/locationdetails/user/users-by-username")
    suspend fun getUserByUsername(@Query("username") username: String):Response<User>


   @POST("/rs/3_6/user/location-configurations")
   suspend fun saveLocationConfiguration(@Body request: ConfigLocationRequest): Response<ConfigLocationResponse>


}
