/*
 * Wraps each quote operation on MyQuotesApi in its own private MutableLiveData paired with a
 * read-only LiveData getter. Every suspend method follows one pattern: post Loading, await the API
 * call, then post Success carrying the body as Any, or Error carrying a message. Because each
 * operation owns its LiveData, a result from one never overwrites another's state. Two overlapping
 * calls of the same method post into the same LiveData, and the later post wins.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.MyQuotesApi
import com.syretor.atdmobileapp.models.myquotes.AddOnsRequest
import com.syretor.atdmobileapp.models.myquotes.DeleteQuoteRequest
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.myquotes.UpdateRequestBody
import com.syretor.atdmobileapp.models.myquotes.createquote.SaveQuoteRequest
import com.syretor.atdmobileapp.utils.NetworkResult

class MyQuotesRepository(private val myQuotesApi: MyQuotesApi) {

    /**
     * Holds the latest state of getMyQuotes. postValue is used so the suspend methods may run off
     * the main thread.
     */
    private val myQuotesLiveData = MutableLiveData<NetworkResult<Any>>()
    val MyQuotesLiveData: LiveData<NetworkResult<Any>> get() = myQuotesLiveData

    suspend fun getMyQuotes(request: MyQuotesRequest) {
        // Posted before the request so observers can show progress. Because postValue hands values
        // to the main thread later, a very fast reply can replace Loading before observers ever
        // see it.
        myQuotesLiveData.postValue(NetworkResult.Loading())
        // Exceptions from the call, such as a network failure, are not caught here and leave the
        // LiveData at Loading.
        val response = myQuotesApi.getMyQuotes(request)
        if (response.raw().isSuccessful && response.body() != null) {
            myQuotesLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            // For an error reply only the HTTP reason phrase is passed on, and the status code and
            // the error body's contents are dropped.
            myQuotesLiveData.postValue(NetworkResult.Error(null, response.raw().message))
        } else {
            myQuotesLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    private val retailQuoteStatusLiveData = MutableLiveData<NetworkResult<Any>>()
    val RetailQuoteStatusLiveData: LiveData<NetworkResult<Any>> get() = retailQuoteStatusLiveData
    /**
     * Passes the dealer code straight to the API without checking it.
     */
    suspend fun getRetailQuoteStatus(dealerCode: String) {
        retailQuoteStatusLiveData.postValue(NetworkResult.Loading())
        val response = myQuotesApi.getRetailQuoteStatus(dealerCode);
        if (response.raw().isSuccessful && response.body() != null) {
            retailQuoteStatusLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            // Builds a line for standard output only, and the message posted to observers leaves
            // out its prefix.
            val errorMsg = "Login Error ${response.raw().code} ${response.raw().message}"
            println(errorMsg)
            // Observers get the code and reason joined by a space, so a 404 reply with reason Not
            // Found becomes "404 Not Found".
            retailQuoteStatusLiveData.postValue(NetworkResult.Error(null, "${response.raw().code} ${response.raw().message}"))
        } else if (response.body() == null) {
            retailQuoteStatusLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    private val createRetailQuoteLiveData = MutableLiveData<NetworkResult<Any>>()
    val CreateRetailQuoteLiveData: LiveData<NetworkResult<Any>> get() = createRetailQuoteLiveData

    /**
     * Sends the same SaveQuoteRequest type as saveRetailQuote but through a different API method,
     * and reports on its own LiveData, so observers of save do not see create results.
     */
    suspend fun createRetailQuote(request: SaveQuoteRequest) {
        createRetailQuoteLiveData.postValue(NetworkResult.Loading())
        val response = myQuotesApi.createRetailQuote(request);
        if (response.raw().isSuccessful && response.body() != null) {
            createRetailQuoteLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val errorMsg = "Login Error ${response.raw().code} ${response.raw().message}"
            println(errorMsg)
            createRetailQuoteLiveData.postValue(NetworkResult.Error(null, "${response.raw().code} ${response.raw().message}"))
        } else if (response.body() == null) {
            createRetailQuoteLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    private val updateRetailQuoteLiveData = MutableLiveData<NetworkResult<Any>>()
    val UpdateRetailQuoteLiveData: LiveData<NetworkResult<Any>> get() = updateRetailQuoteLiveData

    /**
     * Follows the same Loading, Success or code-plus-reason Error sequence as createRetailQuote,
     * posting to updateRetailQuoteLiveData.
     */
    suspend fun updateRetailQuote(body: UpdateRequestBody) {
        updateRetailQuoteLiveData.postValue(NetworkResult.Loading())
        val response = myQuotesApi.updateRetailQuote(body);
        if (response.raw().isSuccessful && response.body() != null) {
            updateRetailQuoteLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val errorMsg = "Login Error ${response.raw().code} ${response.raw().message}"
            println(errorMsg)
            updateRetailQuoteLiveData.postValue(NetworkResult.Error(null, "${response.raw().code} ${response.raw().message}"))
        } else if (response.body() == null) {
            updateRetailQuoteLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    private val addOnsLiveData = MutableLiveData<NetworkResult<Any>>()
    val AddOnsLiveData: LiveData<NetworkResult<Any>> get() = addOnsLiveData

    /**
     * Add-on lookups post to their own LiveData, so loading add-ons while a quote is being saved
     * leaves the save state untouched.
     */
    suspend fun getAddOns(request: AddOnsRequest) {
        addOnsLiveData.postValue(NetworkResult.Loading())
        val response = myQuotesApi.getAddOns(request)
        if (response.raw().isSuccessful && response.body() != null) {
            addOnsLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            println("Login Error ${response.raw().code} ${response.raw().message}")
            addOnsLiveData.postValue(NetworkResult.Error(null, "${response.raw().code} ${response.raw().message}"))
        } else if (response.body() == null) {
            addOnsLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    private val saveRetailQuoteLiveData = MutableLiveData<NetworkResult<Any>>()
    val SaveRetailQuoteLiveData: LiveData<NetworkResult<Any>> get() = saveRetailQuoteLiveData

    suspend fun saveRetailQuote(request: SaveQuoteRequest) {
        saveRetailQuoteLiveData.postValue(NetworkResult.Loading())
        val response = myQuotesApi.saveRetailQuote(request);
        if (response.raw().isSuccessful && response.body() != null) {
            saveRetailQuoteLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val errorMsg = "Login Error ${response.raw().code} ${response.raw().message}"
            println(errorMsg)
            saveRetailQuoteLiveData.postValue(NetworkResult.Error(null, "${response.raw().code} ${response.raw().message}"))
        } else if (response.body() == null) {
            saveRetailQuoteLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }

    /**
     * Unlike the other fields, the writable one here carries the MutableLiveData suffix and the
     * public getter has the plain name.
     */
    private val deleteQuoteMutableLiveData = MutableLiveData<NetworkResult<Any>>()
    val deleteQuoteLiveData: LiveData<NetworkResult<Any>> get() = deleteQuoteMutableLiveData

    /**
     * Reports errors as code plus reason like the other quote changes but prints nothing, and uses
     * a plain else so any remaining case ends in the generic error.
     */
    suspend fun deleteRetailQuote(request: DeleteQuoteRequest) {
        deleteQuoteMutableLiveData.postValue(NetworkResult.Loading())
        val response = myQuotesApi.deleteRetailQuote(request)
        if (response.raw().isSuccessful && response.body() != null) {
            deleteQuoteMutableLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            deleteQuoteMutableLiveData.postValue(NetworkResult.Error(null, "${response.raw().code} ${response.raw().message}"))
        } else {
            deleteQuoteMutableLiveData.postValue(NetworkResult.Error(null, "something went wrong"))
        }
    }
}
