/*
 * Saves past keyword searches to a local table through PreviousKeywordSearchDAO and reads the full
 * list back into LiveData. Each method launches its own coroutine on the IO dispatcher and returns
 * at once, so results reach callers only through keywordSearch.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchDAO
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchEntity
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RDBKeywordSearchRepository(private val previousKeywordSearchDao: PreviousKeywordSearchDAO) {

    private val keywordSearchLiveData = MutableLiveData<NetworkResult<List<PreviousKeywordSearchEntity>>>()

    val keywordSearch: MutableLiveData<NetworkResult<List<PreviousKeywordSearchEntity>>>
        get() = keywordSearchLiveData

    fun saveKeyword(keywordSearchEntity : PreviousKeywordSearchEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            previousKeywordSearchDao.insert(keywordSearchEntity)
        }
    }
    fun getKeywordResp(){
        CoroutineScope(Dispatchers.IO).launch {
            // The loading state is set before the query. Observers therefore see loading first,
            // then a Success holding every stored row, or the error message if getAll returned
            // null.
            sealedRootResultLoadingData(keywordSearchLiveData)
            val result = async(Dispatchers.IO) {
                previousKeywordSearchDao.getAll()
            }
            val responseData = result.await()

            if (responseData != null){
                // postValue is used because this coroutine runs off the main thread; LiveData
                // delivers the value on the main thread later.
                keywordSearchLiveData.postValue(NetworkResult.Success(responseData))
            } else{
                sealedRootResultErrorData(null, "something went wrong", keywordSearchLiveData)
            }
        }
    }
}
