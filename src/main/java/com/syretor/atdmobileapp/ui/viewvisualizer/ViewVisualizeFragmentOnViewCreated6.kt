package com.syretor.atdmobileapp.ui.viewvisualizer

import com.syretor.atdmobileapp.models.vehicle.SuspensionFitmentResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showMessage

class ViewVisualizeFragmentOnViewCreated6 (
    private val fragment: ViewVisualizeFragment,
) : Function1<NetworkResult<SuspensionFitmentResponse>, Unit> {

    override operator fun invoke(p1: NetworkResult<SuspensionFitmentResponse>) {

        when (p1) {
            is NetworkResult.Success -> {
                val suspensionFitmentList = p1.data?.suspensionFitmentList

                // A null or empty list adds nothing, and earlier values stay in heightValues.
                if (!suspensionFitmentList.isNullOrEmpty()) {
                    // Loop through the suspensionFitmentList and extract the height values
                    for (fitment in suspensionFitmentList) {
                        // A missing height adds the string "null" rather than skipping the entry.
                        // Values are appended on every Success, so repeated responses accumulate.
                        fragment.suspensionFitments.add(fitment.height?.value.toString())
                    }
                }
            }

            is NetworkResult.Error -> {

                // A null message is shown as the text "null".
                showMessage(fragment, p1.message.toString())

            }

            is NetworkResult.Loading -> {
            }
        }
    }
}
