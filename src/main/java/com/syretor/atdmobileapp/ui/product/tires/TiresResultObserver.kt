/*
 * Passes LiveData emissions to a target chosen by caseIndex: indices 0-4 hand the value to a
 * Function1 lambda, and any other index reads it as a NetworkResult of location configurations and
 * stores their value fields in TiresFragment.selectedFilters.
 */
package com.syretor.atdmobileapp.ui.product.tires

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.utils.NetworkResult

/**
 * function is typed Any, so a wrong pairing of target and index fails only at runtime.
 */
@Suppress("UNCHECKED_CAST")
class TiresResultObserver(
    private val function: Any,
    private val caseIndex: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (caseIndex) {
            // Cases 0-4 forward to lambdas created in TiresFragment
            0 -> (function as Function1<Any?, Unit>).invoke(value)
            1 -> (function as Function1<Any?, Unit>).invoke(value)
            2 -> (function as Function1<Any?, Unit>).invoke(value)
            3 -> (function as Function1<Any?, Unit>).invoke(value)
            4 -> (function as Function1<Any?, Unit>).invoke(value)
            else -> {
                val response = (value as NetworkResult<List<Locationconfiguration>?>).data
                // If data is null, this list is null, and the !! on the next line throws
                // NullPointerException.
                val filtersList = response?.map { it.value }?.toMutableList()
                (function as TiresFragment).selectedFilters = filtersList!!
            }
        }

    }

}
