/*
 * Applies a model picked from the dropdown, asks for trims of the stored year, make and model,
 * then empties the trim and OE size fields.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehicleRequest

internal class VehicleSearchModelListener(private val search: VehicleSearch) : (String?) -> Unit {

    override fun invoke(s: String?) {
        // Null or empty values do nothing, including the empty string written to modelLiveData
        // next.
        if (s != null && s.length != 0) {
            search.mainViewModel.modelLiveData.value = ""
            search.selectedModel = s
            search.binding.modelInput.setText(search.selectedModel)
            search.onModelSelected()
            search.vehicleViewModel().getVehicleTrim(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake(), search.prefManager().getModel()))
            search.clearTrim()
            search.clearOESize()
        }
    }
}
