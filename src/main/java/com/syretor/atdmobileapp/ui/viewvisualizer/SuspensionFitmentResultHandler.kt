package com.syretor.atdmobileapp.ui.viewvisualizer

import com.syretor.atdmobileapp.models.vehicle.SuspensionFitmentResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showMessage

class SuspensionFitmentResultHandler (
    private val fragment: ViewVisualizeFragment,
) : Function1<NetworkResult<SuspensionFitmentResponse>, Unit> {

    override operator fun invoke(p1: NetworkResult<SuspensionFitmentResponse>) {

        when (p1) {
            is NetworkResult.Success -> {
                val suspensionFitmentList = p1.data?.suspensionFitmentList

                // A null or empty list adds nothing, and earlier values stay in heightValues.
                if (!suspensionFitmentList.isNullOrEmpty()) {
                    // Earlier values are replaced by the heights of this response.
                    fragment.suspensionFitments.clear()
                    // Loop through the suspensionFitmentList and extract the height values
                    for (fitment in suspensionFitmentList) {
                        // An entry without a height is skipped.
                        fitment.height?.value?.let { fragment.suspensionFitments.add(it.toString()) }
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
