package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehicleRequest

/**
 * Handles a year picked from the dropdown and requests that year's makes; null or empty picks are
 * ignored.
 */
internal class VehicleSearchYearListener(private val search: VehicleSearch) : (String?) -> Unit {

    override fun invoke(s: String?) {
        if (s != null && s.length != 0) {
            // Resetting the shared value lets the same year trigger this listener again.
            search.mainViewModel.yearLiveData.value = ""
            search.selectedYear = s
            search.binding.yearInput.setText(search.selectedYear)
            search.onYearSelected()
            // YearFragment has saved the year before posting it, so getYear returns this pick.
            search.vehicleViewModel().getVehicleMakes(VehicleRequest(search.prefManager().getYear(), null))
            // Every lower selection depends on the year.
            search.clearMake()
            search.clearModel()
            search.clearTrim()
            search.clearOESize()
        }
    }
}
