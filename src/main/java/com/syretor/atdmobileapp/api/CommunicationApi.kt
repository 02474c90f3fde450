/*
 * Each call is a suspend function that returns Retrofit's Response, so a non-2xx status comes back
 * as a null body plus an error body rather than as an exception, and callers must check it. Most
 * calls send a request object as the JSON body. Only deleteUser puts its arguments in the query
 * string.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.AddExistingUserResponse
import com.syretor.atdmobileapp.models.AddExistingUserRequest
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.CommPrefRecordResponse
import com.syretor.atdmobileapp.models.CreateCommPrefRequest
import com.syretor.atdmobileapp.models.DeleteUserResponse
import com.syretor.atdmobileapp.models.TeamProfilesResponse
import com.syretor.atdmobileapp.models.UpdateCommPrefRequest
import com.syretor.atdmobileapp.models.UpdateUserRecordResponse
import com.syretor.atdmobileapp.models.UserCommPrefRecord
import com.syretor.atdmobileapp.models.UserPreferenceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Communication preference records of the user and of the team at a location.
 */
interface CommunicationApi {

    /**
     * Shares UpdateCommPrefRequest with the two preference updates below; the path alone picks the
     * operation on the server.
     */
    @PUT("/communication/users")
    suspend fun updateExistingUser(@Body request: UpdateCommPrefRequest): Response<DeleteUserResponse>

    /**
     * A read sent as POST, so the lookup keys travel in the JSON body rather than in the URL.
     */
    @POST("/communication/preferences/details")
    suspend fun getUserPreferenceDetails(@Body request: UserPreferenceRequest): Response<CommPrefRecordResponse>

    @POST("/communication/preferences")
    suspend fun createCommunicationPrefRecord(@Body request: CreateCommPrefRequest): Response<UserCommPrefRecord>

    @PUT("/communication/preferences")
    suspend fun updateCommunicationPrefRecord(@Body request: UpdateCommPrefRequest): Response<UserCommPrefRecord>

    /**
     * Takes the same body as updateCommunicationPrefRecord but is answered with an
     * UpdateUserRecordResponse instead of a single record.
     */
    @PUT("/communication/preferences/all-locations")
    suspend fun updateAllLocation(@Body request: UpdateCommPrefRequest): Response<UpdateUserRecordResponse>

    @POST("/communication/team-profiles")
    suspend fun getTeamProfiles(@Body request: BrandsRequest): Response<TeamProfilesResponse>

    @POST("/communication/existing-users")
    suspend fun addExistingUser(@Body request: AddExistingUserRequest): Response<AddExistingUserResponse>

    /**
     * For example, deleteUser("7", email, "42") sends DELETE
     * /communication/users?brandId=7&email=…&userId=42, with each value URL-encoded.
     */
    @DELETE("/communication/users")
    suspend fun deleteUser(
        @Query("brandId") brandId: String,
        @Query("email") email: String,
        @Query("userId") userId: String
    ): Response<DeleteUserResponse>
}
