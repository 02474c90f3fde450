/*
 * Runs one of two behaviors when observed data changes, chosen by the kind given at construction.
 * Kinds 0 and 1 pass the raw value to a one-argument function. Other kinds treat the value as a
 * network result of location configurations and store their values on the fragment.
 */
package com.syretor.atdmobileapp.ui.product.tirerepair

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.utils.NetworkResult

class TireRepairObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    // Kinds 0 and 1 forward to a callback of the fragment; any other kind stores the configuration values on the fragment.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as Function1<Any?, Unit>).invoke(value)
            1 -> (target as Function1<Any?, Unit>).invoke(value)
            else -> {
                val result = value as NetworkResult<*>
                val configList = result.data as List<Locationconfiguration>?

                val itemsList = configList?.map { config -> config.value }?.toList()

                (target as TireRepairFragment).pendingItems = itemsList!!
            }
        }
    }
}
