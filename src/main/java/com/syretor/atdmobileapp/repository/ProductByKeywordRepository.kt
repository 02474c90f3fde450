/*
 * Runs a keyword product search through ProductsApi and exposes its outcome as read-only LiveData.
 * Calling getProductByKeyword posts loading at once, then performs the request on the IO
 * dispatcher in a new coroutine scope that nothing cancels, and maps the response to a success or
 * error post.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.api.ProductsApi
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.IOException

class ProductByKeywordRepository(private val productApi : ProductsApi) {

    private val _productByKeywordResult = MutableLiveData<NetworkResult<ProductByKeywordResponse>>()
    val productByKeywordResult: LiveData<NetworkResult<ProductByKeywordResponse>> get() = _productByKeywordResult

    fun getProductByKeyword(keywordPayload : ProductByKeywordRequest)  {
        // Posted on the calling thread before the coroutine starts, so observers see loading
        // before any result.
        sealedRootResultLoadingData(_productByKeywordResult)

        CoroutineScope(Dispatchers.IO).launch {
            val result = async(Dispatchers.IO) {
                try {
                    productApi.getProductByKeyword(keywordPayload)
                } catch (e: IOException) {
                    // Only IOException is caught here; the error is posted inside the async block,
                    // and the returned null tells the outer coroutine to stop.
                    sealedRootResultErrorData(null, e.message ?: "something went wrong", _productByKeywordResult)
                    null
                }
            }

            // Exits without posting again when the catch block has already posted the error.
            val response = result.await() ?: return@launch

            // Success needs both a 2xx status and a non-null body, so a 204 reply with no body
            // falls through.
            if(response.raw().isSuccessful && response.body() != null){
                sealedRootResultSuccessData(response.body()!!, 2, _productByKeywordResult)
            } else if (response.errorBody() != null) {
                // Uses the HTTP status message from the raw response, not the contents of the
                // error body.
                val errorMessage = response.raw().message.toString()
                sealedRootResultErrorData(null, errorMessage, _productByKeywordResult)
            } else {
                sealedRootResultErrorData(null, "something went wrong", _productByKeywordResult)
            }
        }
    }
}
