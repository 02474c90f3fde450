package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.ProductsApi
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest

class ProductsRepository(private val productsApi: ProductsApi) {

    /**
     * These hold values of type Any, so observers must check the type of each posted value.
     */
    private val _brandsResult = MutableLiveData<Any>()
    private val _productsByCriteriaResult = MutableLiveData<Any>()

    val brandsResult: MutableLiveData<Any>
        get() = _brandsResult

    val productsByCriteriaResult: MutableLiveData<Any>
        get() = _productsByCriteriaResult

    suspend fun getBrandsForTires(brandsRequest: BrandsRequest){
          // The posted loading state stays until the request below returns and a result replaces
          // it.
          _brandsResult.postLoading()

        val response = productsApi.getBrandsForTires(brandsRequest)
        if(response.raw().isSuccessful && response.body() != null){
            _brandsResult.postSuccess(response.body()!!)
        } else if (response.errorBody() != null) {
            _brandsResult.postError("something went wrong")
        } else if (response.body() == null) {
            _brandsResult.postError("something went wrong")
        }

    }

    suspend fun getProductByCriteria(productByCriteriaRequest: ProductByCriteriaRequest){
        _productsByCriteriaResult.postLoading()
        val response = productsApi.getProductByCriteria(productByCriteriaRequest)
        if(response.raw().isSuccessful && response.body() != null){
            _productsByCriteriaResult.postSuccess(response.body()!!)
        } else if (response.errorBody() != null) {
            _productsByCriteriaResult.postError("something went wrong")
        } else {
            _productsByCriteriaResult.postError("something went wrong")
        }
    }
}
