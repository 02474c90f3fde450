/*
 * Exposes list operations to the UI by launching each repository call in viewModelScope, leaving
 * the outcome to LiveData held by the repository. Four public methods build a one-shot action
 * object, call it and return nothing; updateMyList instead calls the repository directly and hands
 * back listResult. Exceptions thrown in a launched coroutine go to one of two handlers, which post
 * them as NetworkResult.Error. Observers of listResult or deleteResult therefore see failures as
 * well as successes.
 */
package com.syretor.atdmobileapp.ui.mylists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.mylist.CreateListRequest
import com.syretor.atdmobileapp.models.mylist.MyListResponse
import com.syretor.atdmobileapp.repository.MyListRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class MyListViewModel @Inject constructor(
    internal val repository: MyListRepository
) : ViewModel() {

    /**
     * Loading, creating and updating share this handler. postValue is used so posting works from
     * whatever thread the handler runs on.
     */
    private val listExceptionHandler = CoroutineExceptionHandler { _, exception ->
        repository.listResult.postValue( NetworkResult.Error(null, exception.message))
    }
    /**
     * Only the two delete calls use this handler, so their errors reach deleteResult rather than
     * listResult.
     */
    private val resultExceptionHandler = CoroutineExceptionHandler { _, exception ->
        repository.deleteResult.postValue( NetworkResult.Error(null, exception.message))
    }
    /**
     * Reads through to repository.updateResult on every access; the view model keeps no LiveData
     * of its own.
     */
    val myListResult: MutableLiveData<NetworkResult<MyListResponse>>
        get() = repository.updateResult


    fun updateMyList(userId: String, listId: String, body: MyListResponse): MutableLiveData<NetworkResult<MyListResponse>> {
        viewModelScope.launch(listExceptionHandler)
        {
            repository.updateMyList(userId, listId, body)
        }
        // Returns listResult at once, before the launched update has finished; the outcome, or an
        // error from listExceptionHandler, is posted there later.
        return repository.listResult
    }

    /**
     * Loads the user's lists; the result arrives on repository.listResult.
     */
    fun getMyList(userId: String) {
        viewModelScope.launch(listExceptionHandler) {
            GetMyListAction(this@MyListViewModel, userId)()
        }
    }

    /**
     * Creates a list; the result (or the duplicate-name error) arrives on repository.listResult.
     */
    fun saveMyList(userId: String, request: CreateListRequest) {
        viewModelScope.launch(listExceptionHandler) {
            SaveMyListAction(this@MyListViewModel, userId, request)()
        }
    }

    /**
     * Removes one product from a list; the result arrives on repository.deleteResult.
     */
    fun deleteItemFromList(userId: String, listId: String, itemId: String) {
        viewModelScope.launch(resultExceptionHandler) {
            DeleteItemFromListAction(this@MyListViewModel, userId, listId, itemId)()
        }
    }

    /**
     * Removes a whole list; the result arrives on repository.deleteResult.
     */
    fun deleteList(userId: String, listId: String) {
        viewModelScope.launch(resultExceptionHandler) {
            DeleteListAction(this@MyListViewModel, userId, listId)()
        }
    }
}
