package com.syretor.atdmobileapp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.models.myquotes.FilterOptionQuotes
import com.syretor.atdmobileapp.models.productsearch.FilterOptions
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext context: Context
) : ViewModel() {
    /**
     * The four selection sets are emptied together by clearSelections.
     */
    val selectedIdsB: MutableSet<Any> = mutableSetOf()
    val selectedIdsD: MutableSet<Any> = mutableSetOf()
    val selectedIdsA: MutableSet<Any> = mutableSetOf()
    val selectedIdsC: MutableSet<Any> = mutableSetOf()
    var products: List<Any> = emptyList()
    var filterOptions: FilterOptions = FilterOptions()
    var filterOptionsQuotes: FilterOptionQuotes = FilterOptionQuotes()
    var keywordResponse: ProductByKeywordResponse = ProductByKeywordResponse(emptyList())
    var fitmentResponse: ProductByFitmentResponse = ProductByFitmentResponse(emptyList())
    var itemList = arrayListOf<Any>()
    val liveDataN = MutableLiveData<Any>()
    val liveDataO = MutableLiveData<Any>()
    val liveDataP = MutableLiveData<Any>()
    val liveDataQ = MutableLiveData<Any>()
    val productsLiveData = MutableLiveData<List<Any>>()
    val productListsLiveData = MutableLiveData<Any>()
    val liveDataT = MutableLiveData<Any>()
    val liveDataU = MutableLiveData<Any>()
    val liveDataV = MutableLiveData<Any>()
    val liveDataW = MutableLiveData<Any>()
    val preferenceChangedLiveData = MutableLiveData<Boolean>()
    val liveDataY = MutableLiveData<Any>()
    val liveDataZ = MutableLiveData<Any>()
    val liveDataA = MutableLiveData<Any>()
    var listB = arrayListOf<Any>()
    var listC = arrayListOf<Any>()
    /**
     * lastQuery starts empty and is not changed by the code here.
     */
    var lastQuery: String = ""
    // Getter for search queries
    val searchQueryOrEmpty: String
        get() = searchQuery ?: ""
    var searchQuery: String? = ""
    val liveDataF = MutableLiveData<Any>()
    val liveDataG = MutableLiveData<Any>()
    var itemListH: List<Any> = ArrayList()
    val liveDataI = MutableLiveData<Any>()
    val liveDataJ = MutableLiveData<Any>()
    val liveDataK = MutableLiveData<Any>()
    val liveDataL = MutableLiveData<Any>()
    val flagLiveData = MutableLiveData<Boolean>()
    val liveDataN1 = MutableLiveData<Any>()
    val liveDataO1 = MutableLiveData<Any>()
    val liveDataP1 = MutableLiveData<Any>()
    val liveDataQ1 = MutableLiveData<Any>()
    val liveDataR1 = MutableLiveData<Any>()
    val liveDataS1 = MutableLiveData<Any>()
    val liveDataT1 = MutableLiveData<Any>()
    val liveDataU1 = MutableLiveData<Any>()
    val liveDataV1 = MutableLiveData<Any>()
    val liveDataW1 = MutableLiveData<Any>()
    val liveDataX1 = MutableLiveData<Any>()
    val liveDataY1 = MutableLiveData<Any>()
    val liveDataZ1 = MutableLiveData<Any>()
    val liveDataA0 = MutableLiveData<Set<Any>>()
    val liveDataB0 = MutableLiveData<Any>()
    val liveDataC0 = MutableLiveData<Int>()
    /**
     * liveDataD0 refers to the same object as liveDataC0, so a value set on either is seen through
     * both.
     */
    val liveDataD0: MutableLiveData<Int> = liveDataC0

    fun clearSelections() {
        selectedIdsB.clear()
        selectedIdsD.clear()
        selectedIdsA.clear()
        selectedIdsC.clear()
    }

    /**
     * Post to productListsLiveData; observers get only the latest value if several arrive before
     * delivery.
     */
    fun postProductLists(lists: Productlists) {
        productListsLiveData.j(lists)
    }

    /**
     * Replaces the stored options with the given object; nothing is copied or posted to observers.
     */
    fun updateFilterOptions(items: FilterOptions) {
        this.filterOptions = items
    }

    fun updateFilterOptionsQuotes(items: FilterOptionQuotes) {
        this.filterOptionsQuotes = items
    }
    /**
     * Unlike the filter setters, this and postProducts notify observers through LiveData.
     */
    fun postFlag(flag: Boolean) {
        this.flagLiveData.j(flag)
    }
    fun postProducts(products: List<Any>) {
        this.productsLiveData.j(products)
    }

}
