/*
 * Adapts LiveData observation for the product screens. For kinds 0 to 2, the held context is a
 * function that takes the emitted value, and each change is passed to it. For any other kind, the
 * value is read as a NetworkResult, and its configuration values become the brand list of the
 * tubes-and-flaps fragment.
 */
package com.syretor.atdmobileapp.ui.product

import androidx.lifecycle.Observer

import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.utils.NetworkResult

// kind selects which observer callback this instance stands for
class ProductObserver constructor(private val context: Any, private val kind : Int) : Observer<Any?> {

    override fun onChanged(response : Any?) {
        when (kind) {
            0 ->
                (context as (Any?) -> Unit).invoke(response)
            1 ->
                (context as (Any?) -> Unit).invoke(response)
            2 ->
                (context as (Any?) -> Unit).invoke(response)
            else -> {
                response as NetworkResult<*>
                val tubesAndFlapsFragment = context as TubesAndFlapsFragment
                // Each Locationconfiguration adds its value field, in order, to the brands list.
                tubesAndFlapsFragment.brands = (response.data as List<Locationconfiguration>?)?.map {
                    it.value
                }?.toList()!!
            }
        }
    }
}
