/*
 * Hilt-provided ViewModel that runs Room keyword storage and Firestore cart calls in
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared. Each cart read
 * returns a fresh LiveData that is filled once, after a two-second pause. The keyword calls are
 * fire-and-forget and return before the repository finishes.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.repository.RDBKeywordSearchRepository
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchEntity
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class RecentKeywordSearchViewModel @Inject constructor(
    private val rdbKeywordSearchRepository: RDBKeywordSearchRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {
    init {
        MutableLiveData<ArrayList<Cart>>()
    }
    fun getAllCartRecords(): LiveData<ArrayList<Cart>> {
        val liveData = MutableLiveData<ArrayList<Cart>>()

        viewModelScope.launch {
            delay(2000L)
            val cartList = ArrayList(firestoreRepository.getCartRecords())
            liveData.setValue(cartList)
        }
        return liveData
    }
    /**
     * The create and the reread run in one coroutine, the reread after the create has been
     * written (createCartRecord waits for it), so no pause is needed.
     * The returned object is a fresh MutableLiveData filled once by that reread.
     */
    fun getCreatedCartRecordInFireStore(cart: Cart): MutableLiveData<ArrayList<Cart>> {
        val liveData = MutableLiveData<ArrayList<Cart>>()
        viewModelScope.launch {
            firestoreRepository.createCartRecord(cart)
            liveData.setValue(ArrayList(firestoreRepository.getCartRecords()))
        }
        return liveData
    }

    fun saveKeyword(keyword: PreviousKeywordSearchEntity) {
        viewModelScope.launch {
            rdbKeywordSearchRepository.saveKeyword(keyword)
        }
    }

    fun getMyKeywords() {
        viewModelScope.launch {
            rdbKeywordSearchRepository.getKeywordResp()
        }
    }

    /**
     * The saved keywords, newest first, as getMyKeywords last read them.
     */
    val myKeywords: LiveData<NetworkResult<List<PreviousKeywordSearchEntity>>>
        get() = rdbKeywordSearchRepository.keywordSearch
}
