/*
 * Wraps ListApi calls that fetch, create, update and delete a user's lists, and publishes each
 * outcome to LiveData as NetworkResult values. Every operation first posts Loading, then Success
 * with the response body or an Error message. getMyList, saveMyList and updateMyList share
 * listResult, both delete operations share deleteResult, and only updateList uses updateResult.
 * The two suspend methods run in the caller's coroutine, while the others launch their own IO
 * coroutine and return at once.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.ListApi
import com.syretor.atdmobileapp.models.mylist.CreateListRequest
import com.syretor.atdmobileapp.models.mylist.DeleteItemResp
import com.syretor.atdmobileapp.models.mylist.MyListResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * All results are published as NetworkResult values, so observers must check the subtype before
 * reading a body.
 */
class MyListRepository(private val listApi: ListApi) {
    /**
     * Three operations share this, so an observer cannot tell which call produced a given Success
     * or Error; the last posted value wins.
     */
    val listResult = MutableLiveData<NetworkResult<MyListResponse>>()
    val deleteResult = MutableLiveData<NetworkResult<DeleteItemResp>>()
    val updateResult = MutableLiveData<NetworkResult<MyListResponse>>()

    /**
     * Runs in the caller's coroutine, so an exception from listApi.getMyList goes to the caller
     * and no Error is posted, leaving Loading as the latest value.
     */
    suspend fun getMyList(authToken: String) {
        // postValue hands the value to the main thread, so if Loading and the result are posted in
        // quick succession they may be coalesced and observers may see only the result.
        listResult.postValue(NetworkResult.Loading())
        var response = listApi.getMyList(authToken)
        // A 200 with a null body fails this test, and because a successful response carries no
        // error body it falls through to the final Error branch.
        if (response.isSuccessful && response.body() != null) {
            listResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            listResult.postValue(NetworkResult.Error(message = "something went wrong"))
        } else {
            listResult.postValue(NetworkResult.Error(message = "something went wrong"))
        }
    }

    /**
     * Returns immediately, and the outcome arrives later through deleteResult.
     */
    fun deleteItemFromList(weekId: String, listId: String, authToken: String) {

        deleteResult.postValue(NetworkResult.Loading())
        // Each call creates a new scope that is not tied to any lifecycle. Any exception from the
        // request, such as a network failure, reaches this handler and is posted as an Error.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
            deleteResult.postValue(NetworkResult.Error(message = "something went wrong"))
        }) {
            val response = async(Dispatchers.IO) {
                listApi.deleteItem(weekId, listId, authToken)
            }

            // await suspends until the request finishes. A failure inside async is rethrown here
            // and also fails the parent launch, so it ends in the handler above.
            handleDeleteResponse(response.await())

        }
    }

    /**
     * Unlike updateMyList, this runs in the caller's coroutine and reports through updateResult.
     */
    suspend fun updateList(authToken: String, weekId: String, updateItemReq: MyListResponse) {
        updateResult.postValue(NetworkResult.Loading())
        var response = listApi.updateList(authToken, weekId, updateItemReq)
        if (response.isSuccessful && response.body() != null) {
            updateResult.postValue(NetworkResult.Success(response.body()))
        } else if (response.errorBody() != null) {
            updateResult.postValue(NetworkResult.Error(message = "something went wrong"))
        } else if (response.body() == null) {
            updateResult.postValue(NetworkResult.Error(message = "something went wrong"))
        }
    }

    /**
     * Shares deleteResult and handleDeleteResponse with deleteItemFromList, so observers get the
     * same result shape for both kinds of deletion.
     */
    fun deleteList(weekId: String, authToken: String) {

        deleteResult.postValue(NetworkResult.Loading())
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
            deleteResult.postValue(NetworkResult.Error(message = "something went wrong"))
        }) {
            val response = async(Dispatchers.IO) {
                listApi.deleteList(weekId, authToken)
            }
            handleDeleteResponse(response.await())
        }
    }

    fun saveMyList(authToken: String, createListReq: CreateListRequest) {
        listResult.postValue(NetworkResult.Loading())
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
            listResult.postValue(NetworkResult.Error(message = "something went wrong"))
        }) {

            val response = async(Dispatchers.IO) {
                listApi.createList(authToken, createListReq)
            }

            val response1 = response.await()
            if (response1.isSuccessful && response1.body() != null) {
                listResult.postValue(NetworkResult.Success(response1.body()))
            } else if (response1.errorBody() != null) {

                // Only a 400 with an error body gets the duplicate-name message. A 500 with an
                // error body, or a failure with no error body, gets the generic message.
                if (response1.code() == 400) {

                    listResult.postValue(
                        NetworkResult.Error(
                            message = "A list with the same name already exists Please choose another name."
                        )
                    )
                } else {
                    listResult.postValue(NetworkResult.Error(message = "something went wrong"))
                }
            } else {
                listResult.postValue(NetworkResult.Error(message = "something went wrong"))
            }
        }
    }

    /**
     * Called only from IO coroutines, which is why results are published with postValue rather
     * than setValue.
     */
    private fun handleDeleteResponse(response: Response<DeleteItemResp>) {
        if (response!!.isSuccessful && response!!.body() != null) {
            deleteResult.postValue(NetworkResult.Success(response!!.body()))
        } else if (response!!.errorBody() != null) {
            // Both branches post the same message, so the 400 check changes nothing observers can
            // see.
            if (response!!.code() == 400) {
                deleteResult.postValue(
                    NetworkResult.Error(
                        message = "something went wrong"
                    )
                )
            } else {
                deleteResult.postValue(
                    NetworkResult.Error(
                        message = "something went wrong"
                    )
                )
            }

        } else {
            deleteResult.postValue(NetworkResult.Error(message = "something went wrong"))
        }
    }

    /**
     * Publishes to listResult, not updateResult, so its outcome replaces whatever getMyList or
     * saveMyList last posted.
     */
    fun updateMyList(weekId: String, listId: String, updateItemReq: MyListResponse) {

        listResult.postValue(NetworkResult.Loading())
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
            listResult.postValue(NetworkResult.Error(message = "something went wrong"))
        }) {

            val response = async(Dispatchers.IO) {
                listApi.updateList(weekId, listId, updateItemReq)
            }

            val response1 = response.await()

            if (response1.isSuccessful && response1.body() != null) {
                listResult.postValue(NetworkResult.Success(response1.body()))
            } else if (response1.errorBody() != null) {
                if (response1.code() == 400) {
                    listResult.postValue(NetworkResult.Error(message = "something went wrong"))
                } else {
                    listResult.postValue(NetworkResult.Error(message = "something went wrong"))
                }
            } else {
                listResult.postValue(NetworkResult.Error(message = "something went wrong"))
            }
        }
    }
}
