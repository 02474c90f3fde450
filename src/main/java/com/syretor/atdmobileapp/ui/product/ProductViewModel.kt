/*
 * Starts product and cart loads in viewModelScope, so they are cancelled when the ViewModel is
 * cleared. The brand and criteria searches return nothing here; they only call the repository. A
 * failed brand search is written into the repository's criteria result as an error. The cart load
 * instead publishes into the LiveData that the caller passes in.
 */
package com.syretor.atdmobileapp.ui.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.repository.ProductsRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ProductViewModel @Inject constructor(
    val productsRepository: ProductsRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {

    fun getOtherBrands(brandsRequest: BrandsRequest) {
        viewModelScope.launch(exceptionHandler) {
            productsRepository.getBrandsForTires(brandsRequest)
        }
    }

    fun getProductByCriteria(productByCriteriaRequest: ProductByCriteriaRequest) {
        viewModelScope.launch {
            productsRepository.getProductByCriteria(
                productByCriteriaRequest
            )
        }
    }

    /**
     * An exception from getOtherBrands becomes a NetworkResult.Error with no data and the
     * throwable's message, stored in productsByCriteriaResult. The criteria search does not use
     * this handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        productsRepository.productsByCriteriaResult.value =
            NetworkResult.Error(null, throwable.message)
    }

    fun getAllCartRecords(currentCartStrLiveData: MutableLiveData<MutableList<Any?>>) {
        viewModelScope.launch {
            // Waits 2000 ms before reading the cart records. The assignment below then runs on
            // viewModelScope's main dispatcher.
            delay(2000)
            // The records are copied into a new mutable list before being published to the
            // caller's LiveData.
            currentCartStrLiveData.value = firestoreRepository.getAllCartRecords().toMutableList()
        }
    }
}
