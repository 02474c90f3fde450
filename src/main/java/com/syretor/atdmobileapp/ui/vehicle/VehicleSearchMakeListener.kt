/*
 * Applies a make picked from the dropdown, asks for the models of the stored year and make, then
 * empties the model, trim and OE size fields.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehicleRequest

internal class VehicleSearchMakeListener(private val search: VehicleSearch) : (String?) -> Unit {

    override fun invoke(s: String?) {
        // Null or empty values do nothing, so the empty string written to makeLiveData next is
        // ignored if it reaches this listener.
        if (s != null && s.length != 0) {
            search.mainViewModel.makeLiveData.value = ""
            search.selectedMake = s
            search.binding.makeInput.setText(search.selectedMake)
            search.onMakeSelected()
            // The request takes year and make from prefManager, not from s.
            search.vehicleViewModel().getVehicleModel(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake()))
            search.clearModel()
            search.clearTrim()
            search.clearOESize()
        }
    }
}
