/*
 * Each call POSTs its request as JSON and returns Retrofit's Response, whose body is null when the
 * status fails.
 */
package com.syretor.atdmobileapp.api

import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Product searches by keyword and by criteria, and the tyre brands on offer.
 */
interface ProductsApi {

    @POST("/products/keyword")
    suspend fun getProductByKeyword(@Body request: ProductByKeywordRequest): Response<ProductByKeywordResponse>

    /**
     * Typed as Any, so with a Gson converter the JSON arrives as maps, lists, strings and doubles
     * for the caller to unpack.
     */
    @POST("/products/brands")
    suspend fun getBrandsForTires(@Body request: BrandsRequest): Response<Any>

    /**
     * Answers with the same type as the keyword search, so both kinds of result can share one
     * handler.
     */
    @POST("/products/criteria")
    suspend fun getProductByCriteria(@Body request: ProductByCriteriaRequest): Response<ProductByKeywordResponse>
}
