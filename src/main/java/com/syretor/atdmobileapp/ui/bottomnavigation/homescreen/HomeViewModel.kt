/*
 * Serves the home tab by passing each request to a repository inside viewModelScope and exposing
 * that repository's own LiveData, so results reach the screen through the observable fields rather
 * than as return values. Each request method returns at once, and the screen must observe the
 * matching field to see the result. The cart list works differently: each call returns its own
 * LiveData, filled once the Firestore read finishes.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.locationconfig.ConfigLocationResponse
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.repository.ConfigLocationRepository
import com.syretor.atdmobileapp.repository.CutOffDateRepository
import com.syretor.atdmobileapp.repository.LocationRepository
import com.syretor.atdmobileapp.repository.MyApprovalsRepository
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.repository.MyQuotesRepository
import com.syretor.atdmobileapp.repository.ProductsRepository
import com.syretor.atdmobileapp.repository.RDBConfigLocationsRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * Hilt builds this view model through constructor injection, supplying every repository listed
 * below.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    locationRepository: LocationRepository, private val orderRepository: MyOrderRepository,
    private val quotesRepository: MyQuotesRepository, private val productsRepository: ProductsRepository,
    private val firestoreRepository: FirestoreRepository, private val approvalsRepository: MyApprovalsRepository,
    cutOffDateRepository: CutOffDateRepository, configLocationRepository: ConfigLocationRepository,
    private val configLocationsRepository: RDBConfigLocationsRepository
) : ViewModel() {
    
    // The results the home tab observes, each posted by its repository (Loading, then Success or
    // Error): approvals, the orders of a date range, the quotes list, the products of a tapped quote
    // and the location's quote statuses.
    val myApprovalsResponse get() = approvalsRepository.myApprovals
    /**
     * Because these are getters, each read returns whatever LiveData the repository holds at that
     * moment, not one captured when the view model was built.
     */
    val myOrdersResponse get() = orderRepository.myOrdersResponse
    val viewShopOnLineResponse get() = quotesRepository.MyQuotesLiveData
    val quoteResult get() = productsRepository.productsByCriteriaResult
    val quoteStatus get() = quotesRepository.RetailQuoteStatusLiveData

    // The unread notification count shown on the home tab's badge.
    private val updateNotificationCountResponse = MutableLiveData<Int?>()
    /**
     * Exposing the field as LiveData lets the screen observe the count while only this view model
     * can set it.
     */
    fun getUpdateNotificationCountResponse(): LiveData<Int?> = updateNotificationCountResponse


    /**
     * The coroutine is cancelled when the view model is cleared, so a request still in flight is
     * dropped when its owner finishes.
     */
    fun getDateRangeOrders(body: RequestBody) {
        viewModelScope.launch {
            orderRepository.getDateRangeOrders(body);
        }


    }

    fun getMyQuotes(request: MyQuotesRequest) {
        viewModelScope.launch {
            quotesRepository.getMyQuotes(request)
        }

    }


    fun getProductByCriteria(request: ProductByCriteriaRequest) {
        viewModelScope.launch {
            productsRepository.getProductByCriteria(request)
        }

    }


    fun getRetailQuoteStatus(id: String) {
        viewModelScope.launch {
            quotesRepository.getRetailQuoteStatus(id)
        }
    }


    /**
     * The response is passed to the repository unchanged, and nothing is posted back to the
     * screen.
     */
    fun saveConfigLocation(response: ConfigLocationResponse) {
        viewModelScope.launch {
            configLocationsRepository.saveConfigLocations(response)
        }
    }


    /**
     * Each call creates a new LiveData, so observers of an earlier call never receive this call's
     * records. Its value stays null until the read completes, and the records are copied into a
     * new mutable list before being posted.
     */
    fun getAllCartRecords(): LiveData<MutableList<Cart>> {
        val responseLiveData: MutableLiveData<MutableList<Cart>> = MutableLiveData()
        viewModelScope.launch {
            val cartList = firestoreRepository.getCartRecords()
            responseLiveData.postValue(cartList.toMutableList())
        }
        return responseLiveData
    }

    fun getMyApprovals(userId: String) {
        viewModelScope.launch {
            approvalsRepository.getMyApproval(userId)
        }
    }


}
