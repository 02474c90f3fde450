/*
 * Serves two roles chosen by selector. With 0, target is a function and each value is passed
 * straight to it. Otherwise target must be a MyGarageFragment and the value a NetworkResult of
 * approvals. Success updates the approvals count and badge, while Loading and Error only toggle
 * the progress bar.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage

import android.view.View
import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.myapprovals.MyApprovalsData
import com.syretor.atdmobileapp.utils.NetworkResult

class MyGarageObserver(private val target: Any, private val selector: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                (target as (Any?) -> Unit)(value)
            }
                    else ->{
                        val response = value as NetworkResult<*>?
                        val fragment = target as MyGarageFragment

                        when (response) {
                            null -> {}
                            is NetworkResult.Success -> {
                                fragment.binding.progressBar.visibility = View.GONE
                                val size = (response?.data as MyApprovalsData?)?.orderapprovals?.size
                                // Null data or a null orderapprovals list leaves the count and
                                // badge unchanged; 4 approvals store 4 in the view model before
                                // updateBadge runs, so the badge reads the new count.
                                if (size != null) {
                                    fragment.getViewModel().updateApprovalsCount(size)
                                    fragment.updateBadge()
                                }

                            }
                            is NetworkResult.Error -> {
                                fragment.binding.progressBar.visibility = View.GONE

                            }
                            is NetworkResult.Loading -> {
                                fragment.binding.progressBar.visibility = View.VISIBLE

                            }
                        }

                    }
        }
    }
}
