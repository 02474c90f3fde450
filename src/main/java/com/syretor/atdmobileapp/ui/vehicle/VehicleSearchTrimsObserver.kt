/*
 * Handles the trims response. It stores the list, then restores the saved trim, auto-selects the
 * only trim, or opens the dropdown. Restoring or auto-selecting also requests OE sizes, wrapping a
 * VehicleRequest of year, make, model and trim from prefManager. Errors are shown to the user, and
 * loading does nothing.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehiclePlusSizeRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showError

internal class VehicleSearchTrimsObserver(private val search: VehicleSearch) : (NetworkResult<VehicleResponse>) -> Unit {

    override fun invoke(networkResult: NetworkResult<VehicleResponse>) {
        if (networkResult is NetworkResult.Success) {
            val data = networkResult.data
            var trims = data?.trims
            if (trims == null) {
                // A missing list becomes a single empty trim, which the size-one branch writes to
                // the field and saves.
                trims = arrayListOf("")
            }
            // The cast requires the response list to be an ArrayList at runtime, as Gson's list
            // and the fallback are.
            search.trimList = trims as ArrayList<String>
            // This runs on every successful response before any branch, including the restore
            // branch.
            search.onModelSelected()
            val arguments = search.arguments
            // Restoring a previous search: reapply the saved trim
            if (arguments != null && arguments.getBoolean("VehicleSearchFragment")) {
                search.binding.trimInput.setText(search.vehicleObjToSaveState.trim)
                search.onTrimSelected()
                search.vehicleViewModel().getVehicleOESize(VehiclePlusSizeRequest(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake(), search.prefManager().getModel(), search.prefManager().getTrim())))
            } else if (search.trimList.size == 1) {
                search.binding.trimInput.setText(search.trimList[0])
                val prefManager = search.prefManager()
                prefManager.saveTrim(search.trimList[0])
                search.onTrimSelected()
                search.vehicleViewModel().getVehicleOESize(VehiclePlusSizeRequest(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake(), search.prefManager().getModel(), search.prefManager().getTrim())))
            } else {
                search.showTrimDropdown()
            }
        } else if (networkResult is NetworkResult.Error) {
            search.showError(networkResult.message.toString())
        } else if (networkResult is NetworkResult.Loading) {
            return
        }
    }
}
