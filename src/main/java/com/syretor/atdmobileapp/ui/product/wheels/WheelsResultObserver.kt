/*
 * Adapts LiveData updates for the wheels screen into one Observer class, with the behaviour chosen
 * by an integer kind. Kinds 0 through 8 cast target to a function and pass the value straight
 * through. Any other kind treats target as WheelsFragment and stores the value of each location
 * configuration in its selectedTypes.
 */
package com.syretor.atdmobileapp.ui.product.wheels

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.utils.NetworkResult

class WheelsResultObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Generic types are erased at runtime, so these casts check only the raw type, and a lambda
     * with the wrong parameter type fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            // Kinds 0-8 forward the value to an observer lambda registered by WheelsFragment
            0 -> (target as (Any?) -> Unit).invoke(t)
            1 -> (target as (Any?) -> Unit).invoke(t)
            2 -> (target as (Any?) -> Unit).invoke(t)
            3 -> (target as (Any?) -> Unit).invoke(t)
            4 -> (target as (Any?) -> Unit).invoke(t)
            5 -> (target as (Any?) -> Unit).invoke(t)
            6 -> (target as (Any?) -> Unit).invoke(t)
            7 -> (target as (Any?) -> Unit).invoke(t)
            8 -> (target as (Any?) -> Unit).invoke(t)
            else -> (target as WheelsFragment).selectedTypes =
                (t as NetworkResult<List<Locationconfiguration>>).data?.map { it.value }?.toList()!!
        }
    }
}
