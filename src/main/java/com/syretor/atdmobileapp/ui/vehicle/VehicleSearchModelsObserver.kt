/*
 * Handles the models response in the same way as the makes step. It stores the list, then restores
 * the saved model, auto-selects the only model, or opens the dropdown. Restoring or auto-selecting
 * also requests trims built from year, make and model in prefManager. Errors are shown to the
 * user, and loading does nothing.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showError

internal class VehicleSearchModelsObserver(private val search: VehicleSearch) : (NetworkResult<VehicleResponse>) -> Unit {

    override fun invoke(networkResult: NetworkResult<VehicleResponse>) {
        if (networkResult is NetworkResult.Success) {
            val data = networkResult.data
            var models = data?.models
            // A missing list becomes one empty entry, which the size-one branch writes to the
            // field and saves as the model.
            if (models == null) {
                models = listOf("")
            }
            search.modelList = models
            val arguments = search.arguments
            // Restoring a previous search: reapply the saved model
            if (arguments != null && arguments.getBoolean("VehicleSearchFragment")) {
                search.binding.modelInput.setText(search.vehicleObjToSaveState.model)
                search.onModelSelected()
                // The field shows vehicleObjToSaveState.model, but this request reads the model
                // from prefManager.
                search.vehicleViewModel().getVehicleTrim(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake(), search.prefManager().getModel()))
            } else if (search.modelList.size == 1) {
                search.binding.modelInput.setText(search.modelList[0])
                val prefManager = search.prefManager()
                prefManager.saveModel(search.modelList[0])
                search.onModelSelected()
                search.vehicleViewModel().getVehicleTrim(VehicleRequest(search.prefManager().getYear(), search.prefManager().getMake(), search.prefManager().getModel()))
            } else {
                search.showModelDropdown()
            }
        } else if (networkResult is NetworkResult.Error) {
            search.showError(networkResult.message.toString())
        } else if (networkResult is NetworkResult.Loading) {
            return
        }
    }
}
