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
}
