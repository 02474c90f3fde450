package com.syretor.atdmobileapp.ui.viewvisualizer

import com.syretor.atdmobileapp.models.vehicle.Position

fun ViewVisualizeFragment.applySuspensionFitment() {
    val position: List<Position>? = this.trimOption?.position
    var fitMentId = ""
    if (this.trimOption?.staggeredfitment.equals(
            "yes",
            ignoreCase = true
        )
    ) {
        if (this.position.equals(
                "front",
                ignoreCase = true
            )
        ) {
            // Only the first position entry is read. A null chain leaves the id empty,
            // so nothing is passed to fetchFitment.
            fitMentId = position?.get(0)?.front?.fitmentid?.toString() ?: ""
        }
        if (this.position.equals(
                "rear",
                ignoreCase = true
            )
        ) {
            fitMentId = position?.get(0)?.rear?.fitmentid?.toString() ?: ""
        }
    } else if (this.trimOption?.staggeredfitment.equals(
            "no",
            ignoreCase = true
        )
    ) {
        // Non-staggered trims use the shared "both" fitment for every wheel position.
        fitMentId = position?.get(0)?.both?.fitmentid?.toString() ?: ""
    }

    // Stays empty when staggeredfitment is neither "yes" nor "no", when a staggered trim
    // has a wheel position other than front or rear, or when the fitment id is missing.
    if (fitMentId.isNotEmpty()) {
        vehicleViewModel.getSuspensionFitmentVehicle(fitMentId)
    }
}
