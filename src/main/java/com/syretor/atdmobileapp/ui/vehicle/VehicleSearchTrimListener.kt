/*
 * Applies a trim picked from the dropdown, then requests OE sizes for the year, make, model and
 * trim held in prefManager.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehiclePlusSizeRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest

internal class VehicleSearchTrimListener(private val search: VehicleSearch) : (String?) -> Unit {

    override fun invoke(s: String?) {
        if (s != null && s.length != 0) {
            search.mainViewModel.trimLiveData.value = ""
            search.selectedTrim = s
            search.binding.trimInput.setText(search.selectedTrim)
            // The trim is saved here only when trimRestored is true; otherwise getTrim() in the
            // request returns whatever trim preferences already hold.
            if (search.trimRestored) {
                search.prefManager().saveTrim(search.selectedTrim)
            }
            search.onTrimSelected()
            search.vehicleViewModel().getVehicleOESize(VehiclePlusSizeRequest(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake(), search.prefManager().getModel(), search.prefManager().getTrim())))
        }
    }
}
