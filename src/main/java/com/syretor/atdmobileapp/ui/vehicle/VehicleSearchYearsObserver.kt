/*
 * Stores the years from the response and builds the year dropdown from them; errors are shown, and
 * loading does nothing.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehicleResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showError

internal class VehicleSearchYearsObserver(private val search: VehicleSearch) : (NetworkResult<VehicleResponse>) -> Unit {

    override fun invoke(networkResult: NetworkResult<VehicleResponse>) {
        if (networkResult is NetworkResult.Success) {
            val data = networkResult.data
            var years = data?.years
            if (years == null) {
                // A missing list becomes one empty entry, so the dropdown is still set up.
                years = listOf("")
            }
            search.years = years
            search.setupYearDropdown()
        } else if (networkResult is NetworkResult.Error) {
            search.showError(networkResult.message.toString())
        } else if (networkResult is NetworkResult.Loading) {
            return
        }
    }
}
