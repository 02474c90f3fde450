/*
 * Handles the makes response by storing the list and then taking one of three paths: restore the
 * saved make, auto-select the only make, or open the dropdown. The first two paths also request
 * models for the stored year and make. Errors are shown to the user, and the loading state does
 * nothing here.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showError

internal class VehicleSearchMakesObserver(private val search: VehicleSearch) : (NetworkResult<VehicleResponse>) -> Unit {

    override fun invoke(networkResult: NetworkResult<VehicleResponse>) {
        if (networkResult is NetworkResult.Success) {
            val data = networkResult.data
            var makes = data?.makes
            // A missing list becomes one empty entry, so makeList always has a size; the size-one
            // branch then fills in and saves that empty make.
            if (makes == null) {
                makes = listOf("")
            }
            search.makeList = makes
            val arguments = search.arguments
            // Restoring a previous search: reapply the saved make
            if (arguments != null && arguments.getBoolean("VehicleSearchFragment")) {
                search.binding.makeInput.setText(search.vehicleObjToSaveState.make)
                search.onMakeSelected()
                search.vehicleViewModel().getVehicleModel(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake()))
            } else if (search.makeList.size == 1) {
                search.binding.makeInput.setText(search.makeList[0])
                val prefManager = search.prefManager()
                prefManager.saveMake(search.makeList[0])
                search.onMakeSelected()
                search.vehicleViewModel().getVehicleModel(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake()))
            } else {
                search.showMakeDropdown()
            }
        } else if (networkResult is NetworkResult.Error) {
            search.showError(networkResult.message.toString())
        } else if (networkResult is NetworkResult.Loading) {
            return
        }
    }
}
