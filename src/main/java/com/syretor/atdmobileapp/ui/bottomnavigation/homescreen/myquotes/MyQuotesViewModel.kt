/*
 * Exposes quote, product and cart operations to the UI, launching each call on viewModelScope so
 * the work is cancelled when the ViewModel is cleared. The quote and product methods pass their
 * request to MyQuotesRepository or ProductsRepository and return nothing, so any result must reach
 * the UI through those repositories. The two cart methods instead create a new LiveData on each
 * call, set it once from FirestoreRepository and return it at once, before the value arrives.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.myquotes.AddOnsRequest
import com.syretor.atdmobileapp.models.myquotes.DeleteQuoteRequest
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.myquotes.UpdateRequestBody
import com.syretor.atdmobileapp.models.myquotes.createquote.SaveQuoteRequest
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.repository.MyQuotesRepository
import com.syretor.atdmobileapp.repository.ProductsRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class MyQuotesViewModel @Inject constructor(
    val myQuotesRepository: MyQuotesRepository,
    val productsRepository: ProductsRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {


    /**
     * Sends a fixed request for offset "1" and limit "10" with an empty searchBy list, so no
     * criteria narrow the search.
     */
    private fun createRetailQuote() {

        viewModelScope.launch {
            productsRepository.getProductByCriteria(ProductByCriteriaRequest(
                offSet = "1",
                limit = "10",
                searchBy = listOf()
            ))
        }
    }

    fun getProductByCriteria(req: ProductByCriteriaRequest) {
        viewModelScope.launch {
            productsRepository.getProductByCriteria(req)
        }
    }

    fun updateRetailQuote(req: UpdateRequestBody) {

        viewModelScope.launch {
                    // The request is printed as JSON inside the coroutine, just before it is sent.
                    val gson = Gson()
                    val body = req
                    println("req update quote -> " + gson.toJson(body))

            myQuotesRepository.updateRetailQuote(req)

            }
    }


    fun saveRetailQuote(req: SaveQuoteRequest) {

        // Unlike updateRetailQuote, the JSON is printed on the caller's thread before the
        // coroutine starts.
        val gson = Gson()
        val body = req
        println("save retail quote ->" + gson.toJson(body))

        viewModelScope.launch {
            myQuotesRepository.saveRetailQuote(req)

        }
    }

    fun getRetailQuoteStatus(quoteId: String) {

        viewModelScope.launch {
            myQuotesRepository.getRetailQuoteStatus(quoteId)
        }
    }



    fun getMyQuotes(req: MyQuotesRequest) {

        viewModelScope.launch {
            myQuotesRepository.getMyQuotes(req)
        }

    }

    /**
     * The returned LiveData gets one value, once the write has completed, and never updates
     * again.
     */
    fun addToCart(list: List<Cart>): MutableLiveData<ArrayList<Any>> {

        // A new LiveData is made on each call, so observers of an earlier call never see later
        // cart changes.
        val mutableListLiveData = MutableLiveData<ArrayList<Any>>()

        viewModelScope.launch {
            // ArrayList(list) copies the input, so later changes to the caller's list do not
            // affect this write.
            firestoreRepository.addToCart(ArrayList(list))
            // The cart is read only after the write above has finished.
            mutableListLiveData.value = ArrayList<Any>(firestoreRepository.getAllCartRecords())
        }

        return mutableListLiveData

    }


    /**
     * Returns an empty LiveData at once; its one value arrives no sooner than two seconds after
     * the call.
     */
    fun getAllCartRecords(): LiveData<ArrayList<Any>> {

        val mutableListLiveData = MutableLiveData<ArrayList<Any>>()

        viewModelScope.launch {
            // The read waits a fixed two seconds whether or not any write is pending.
            delay(2000)
            val cartItemsList = ArrayList<Any>(firestoreRepository.getAllCartRecords())
            mutableListLiveData.value = cartItemsList

        }

        return mutableListLiveData
    }


    fun getAddOns(req: AddOnsRequest) {

        viewModelScope.launch {
            myQuotesRepository.getAddOns(req)
        }
    }

    /**
     * Hands the request to the repository's deleteRetailQuote; nothing is returned to the caller.
     */
    fun deleteQuote(req: DeleteQuoteRequest) {

        viewModelScope.launch {
            myQuotesRepository.deleteRetailQuote(req)
        }
    }

}
