/*
 * Handles LiveData values for the VIN screen, with the case index choosing how each value is
 * treated. Case 0 passes the raw value to a target that must be an (Any?) -> Unit function. Any
 * other case treats the target as VINFragment and the value as the NetworkResult of a VIN lookup.
 * It switches the progress bar, toast, error views and navigation to match that result.
 */
package com.syretor.atdmobileapp.ui.vin

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.vehicle.VinResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showToast
import com.google.gson.Gson

class VinResultObserver(private val target: Any, private val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (caseIndex) {
            0 -> {
                (target as((Any?)->Unit)).invoke(response)
                return
            }
            else -> {
                val vinResponse = response as NetworkResult<*>
                with(target as VINFragment) {
                    if (vinResponse is NetworkResult.Success<*>) {
                        // A null response or a null vehicles list gives a null size, which counts
                        // as 0. Such a response shows the toast instead of navigating.
                        val recordsSize = (vinResponse.data as VinResponse?)?.vehicles?.size
                        if ((recordsSize ?: 0) < 1) {
                            binding.progress.hide()
                            showToast("No results found for this VIN number")
                        } else {
                            binding.progress.hide()
                            (vinResponse.data as VinResponse?)?.let {
                                // The whole response goes as a Gson JSON string under "vinData",
                                // with "type" set to "VIN". The detail screen must parse it back.
                                val json = Gson().toJson(it)
                                val bundle = Bundle().apply {
                                    putString("vinData", json)
                                    putString("type", "VIN")
                                }
                                findNavController().navigate(
                                    R.id.action_VINFragment_to_vehicleDetailFragment,
                                    bundle
                                )
                            }

                        }

                    } else if (vinResponse is NetworkResult.Error) {
                        // These error views are the ones the search click hides again before the
                        // next lookup.
                        binding.progress.hide()
                        binding.edFieldError.show()
                        binding.errorMsg.show()

                    } else if (vinResponse is NetworkResult.Loading) {
                        binding.progress.show()
                    }
                }

            }

        }
    }
}
