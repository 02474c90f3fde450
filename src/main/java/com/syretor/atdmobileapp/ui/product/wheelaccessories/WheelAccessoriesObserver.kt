/*
 * Dispatches LiveData emissions by kind: kinds 0, 1 and 2 pass the value unchanged to a stored
 * (Any?) -> Unit lambda, while any other kind turns a location configuration result into the
 * fragment's placeholderList, keeping only each entry's value.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.utils.NetworkResult

// kind 0: accessory type drop-down, 1: brand drop-down, 2: badge count, otherwise: location configuration result
class WheelAccessoriesObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
     @Suppress("UNCHECKED_CAST")
     public override fun onChanged(param: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(param)
            1 -> (target as (Any?) -> Unit).invoke(param)
            2 -> (target as (Any?) -> Unit).invoke(param)
            else -> {
                // The fragment's list is replaced, not merged, and a null data field makes the !!
                // throw.
                val networkResult = param as NetworkResult<*>
                val fragment = target as WheelAccessoriesFragment
                val configurations = networkResult.data as List<Locationconfiguration>?
                fragment.placeholderList = configurations?.map { it.value }?.toMutableList()!!
            }
        }
    }
}
