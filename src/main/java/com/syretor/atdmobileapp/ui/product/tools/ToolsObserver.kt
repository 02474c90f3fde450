/*
 * Adapts one Observer class to three LiveData uses chosen by kind: kinds 0 and 1 forward each
 * emitted value unchanged to a stored lambda, and any other kind reads a location configuration
 * result into ToolsFragment.locationValues.
 */
package com.syretor.atdmobileapp.ui.product.tools

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.utils.NetworkResult

// kind 0: onViewCreated callback, 1: badge count callback, otherwise: location configuration result
class ToolsObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
     @Suppress("UNCHECKED_CAST")
     public override fun onChanged(param: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(param)
            1 -> (target as (Any?) -> Unit).invoke(param)
            else -> {
                // On this branch param must be a NetworkResult and target a ToolsFragment, or the
                // casts throw ClassCastException; a null data list makes the !! throw.
                val networkResult = param as NetworkResult<*>
                val fragment = target as ToolsFragment
                val configurations = networkResult.data as List<Locationconfiguration>?
                fragment.locationValues = configurations?.map { it.value }?.toMutableList()!!
            }
        }
    }
}
