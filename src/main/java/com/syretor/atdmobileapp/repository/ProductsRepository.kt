/*
 * Wraps two ProductsApi calls, tire brands and search by criteria, and publishes each outcome to
 * its own LiveData. Both are suspend functions that post loading, wait for the HTTP response in
 * the caller's coroutine, then post the body as success or an error with a fixed message. The two
 * streams are independent, so the calls may run in any order or at the same time.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.api.ProductsApi
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.utils.NetworkResult

class ProductsRepository(private val productsApi: ProductsApi) {

    /**
     * These hold results whose data is typed Any, so observers must check the type of each posted
     * body.
     */
    private val _brandsResult = MutableLiveData<NetworkResult<Any>>()
    private val _productsByCriteriaResult = MutableLiveData<NetworkResult<Any>>()

    /**
     * Exposed as MutableLiveData, so observers can also post to it.
     */
    val brandsResult: MutableLiveData<NetworkResult<Any>>
        get() = _brandsResult

    val productsByCriteriaResult: MutableLiveData<NetworkResult<Any>>
        get() = _productsByCriteriaResult

    /**
     * Runs in the caller's coroutine context, so the caller picks the dispatcher, and any
     * exception thrown by the API call propagates to the caller.
     */
    suspend fun getBrandsForTires(brandsRequest: BrandsRequest){
          sealedRootResultLoadingData(_brandsResult)

        val response = productsApi.getBrandsForTires(brandsRequest)
        if(response.raw().isSuccessful && response.body() != null){
            sealedRootResultSuccessData(response.body()!!, 2, _brandsResult)
        } else if (response.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _brandsResult)
        } else if (response.body() == null) {
            // Reached when neither a body nor an error body is present, such as a successful reply
            // with an empty body.
            sealedRootResultErrorData(null, "something went wrong", _brandsResult)
        }

    }

    /**
     * Follows the same steps as getBrandsForTires, but its final branch has no condition, so every
     * response that arrives ends in a success or error post.
     */
    suspend fun getProductByCriteria(productByCriteriaRequest: ProductByCriteriaRequest){
        sealedRootResultLoadingData(_productsByCriteriaResult)
        val response = productsApi.getProductByCriteria(productByCriteriaRequest)
        if(response.raw().isSuccessful && response.body() != null){
            sealedRootResultSuccessData(response.body()!!, 2, _productsByCriteriaResult)
        } else if (response.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _productsByCriteriaResult)
        } else {
            sealedRootResultErrorData(null, "something went wrong", _productsByCriteriaResult)
        }
    }
}
