package com.syretor.atdmobileapp.ui.product.wheels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds shared state for the wheels screens; values are untyped, so observers must cast to what
 * each producer posts.
 */
class UpdateViewModel : ViewModel() {
    val sizesLiveData = MutableLiveData<Any>()
    var allWheelsListTmp: MutableList<Any> = ArrayList()

    val brandsLiveData = MutableLiveData<Any>()
    val filtersLiveData = MutableLiveData<Any>()
    val productsLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()

    /**
     * Clears the width, diameter, bolt pattern, finish, offset and seasonal choices; the observers
     * then show "All" again. The category is chosen again right after a reset.
     */
    fun setEmpty() {
        sizesLiveData.value = ArrayList<String>()
        productsLiveData.value = ArrayList<String>()
        brandsLiveData.value = ""
        filtersLiveData.value = ArrayList<String>()
        loadingLiveData.value = ""
        errorLiveData.value = ""
    }
}
