/*
 * Each call builds its URL from path segments in the order user, list, item. getMyList, createList
 * and updateList all answer with MyListResponse, while both deletions answer with DeleteItemResp.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.mylist.CreateListRequest
import com.syretor.atdmobileapp.models.mylist.DeleteItemResp
import com.syretor.atdmobileapp.models.mylist.MyListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * A user's product lists, addressed by user id, list id and item id in the path.
 */
interface ListApi {

    @GET("/lists/users/{userId}")
    suspend fun getMyList(@Path("userId") userId: String): Response<MyListResponse>

    /**
     * A list whose name the user already has is refused with 400.
     */
    @POST("/lists/users/{userId}")
    suspend fun createList(@Path("userId") userId: String, @Body request: CreateListRequest): Response<MyListResponse>

    /**
     * Sends a whole MyListResponse as the body, the same type the reads return, so a fetched list
     * can be edited and sent back as it is.
     */
    @PUT("/lists/users/{userId}/{listId}")
    suspend fun updateList(
        @Path("userId") userId: String,
        @Path("listId") listId: String,
        @Body request: MyListResponse
    ): Response<MyListResponse>

    /**
     * For example, user 5, list 9 and item 3 give DELETE /lists/users/5/9/items/3.
     */
    @DELETE("/lists/users/{userId}/{listId}/items/{itemId}")
    suspend fun deleteItem(
        @Path("userId") userId: String,
        @Path("listId") listId: String,
        @Path("itemId") itemId: String
    ): Response<DeleteItemResp>

    @DELETE("/lists/users/{userId}/{listId}")
    suspend fun deleteList(@Path("userId") userId: String, @Path("listId") listId: String): Response<DeleteItemResp>
}
