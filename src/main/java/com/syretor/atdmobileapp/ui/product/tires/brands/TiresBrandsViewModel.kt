/*
 * Starts the coroutine work behind the tire brands screen: reading cart records, asking for the
 * preferred brand configuration and asking for other tire brands. Only the cart read hands data
 * back, through a LiveData made on each call. The other two return nothing and leave their results
 * to the repositories. A failure while fetching other brands is caught by exceptionHandler and
 * written to productsRepository.brandsResult as an error.
 */
package com.syretor.atdmobileapp.ui.product.tires.brands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.BrandsRequest
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.repository.LocationConfigurationRepository
import com.syretor.atdmobileapp.repository.ProductsRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TiresBrandsViewModel @Inject constructor(
    val productsRepository: ProductsRepository,
    val locationRepository: LocationConfigurationRepository,
    private val firestoreRepository: FirestoreRepository
) : ViewModel() {

    /**
     * Each call returns a new LiveData that holds no value until getCartRecords returns, then
     * receives one list; viewModelScope runs on the main dispatcher, so value can be set directly.
     */
    fun getAllCartRecords(): LiveData<List<Cart>> {

        val listMutable = MutableLiveData<List<Cart>>()

        viewModelScope.launch {
            val list = firestoreRepository.getCartRecords()

            listMutable.value = list.toMutableList()
        }

        return listMutable
    }

    fun getPreferredBrandConfigurationList() {

        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.getPreferredBrandConfigurationList()
        }
    }

    fun getOtherBrands(tiresBrandsRequest: BrandsRequest) {
        viewModelScope.launch(exceptionHandler) {
            productsRepository.getBrandsForTires(tiresBrandsRequest)
        }
    }

    /**
     * Kotlin initializes this property when the ViewModel is built, before any call to
     * getOtherBrands can use it. The exception's message, which may be null, becomes the message
     * of the NetworkResult.Error.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            productsRepository.brandsResult.value = NetworkResult.Error(
                message = exception.message
            )
        }
    }

}
