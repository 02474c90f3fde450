package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.ReadUserPrefRequest
import com.syretor.atdmobileapp.models.WriteUserPrefRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * User preference reads and writes, each a cloud function taking the request as its JSON body.
 */
interface CloudFunctionApi {

    @POST("/readUserPreference")
    suspend fun readUserPreference(@Body request: ReadUserPrefRequest): Response<Any>

    @POST("/writeUserPreference")
    suspend fun writeUserPreference(@Body request: WriteUserPrefRequest): Response<Any>
}
