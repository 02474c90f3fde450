/*
 * Handles the OE sizes response, the last step of the chain, which requests nothing further. It
 * keeps the trim options and collects their trimoption strings. It then restores the saved size,
 * auto-selects a single size, or opens the dropdown.
 */
package com.syretor.atdmobileapp.ui.vehicle

import com.syretor.atdmobileapp.models.vehicle.VehicleResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showError
import com.google.gson.Gson

internal class VehicleSearchOESizesObserver(private val search: VehicleSearch) : (NetworkResult<VehicleResponse>) -> Unit {

    override fun invoke(networkResult: NetworkResult<VehicleResponse>) {
        if (networkResult is NetworkResult.Success) {
            val data = networkResult.data
            val trimoptions = data?.trimoptions
            // A null list keeps the trimOptions from the earlier response, so the sizes below are
            // built from those.
            if (trimoptions != null) {
                search.trimOptions = trimoptions
            }
            val oeSizes = ArrayList<String>()
            for (option in search.trimOptions) {
                val trimoption = option.trimoption
                // Options with a null trimoption are skipped, so three options with one null give
                // two sizes and the dropdown.
                if (trimoption != null) {
                    oeSizes.add(trimoption)
                }
            }
            val arguments = search.arguments
            // Restoring a previous search: reapply the saved OE size and clear the restore flag
            if (arguments != null && arguments.getBoolean("VehicleSearchFragment")) {
                search.binding.oeSizeInput.setText(search.vehicleObjToSaveState.trimoption)
                search.onOESizeSelected()
                // Clearing the flag here ends restore mode. Later make, model and trim responses
                // then take the auto-select or dropdown paths.
                val arguments2 = search.arguments
                if (arguments2 != null) {
                    arguments2.putBoolean("VehicleSearchFragment", false)
                }
            } else if (oeSizes.size == 1) {
                search.binding.oeSizeInput.setText(oeSizes[0])
                val prefManager = search.prefManager()
                val oeSize = oeSizes[0]
                val sizeEditor = prefManager.sharedPreferences.edit()
                sizeEditor.putString("selectedOESize", oeSize)
                sizeEditor.apply()
                // This always finds a match, because oeSizes was built from these same options;
                // the first option with that text is serialized.
                val selectedObject = search.trimOptions.firstOrNull { it.trimoption == oeSizes[0] }
                val prefManager2 = search.prefManager()
                val json = Gson().toJson(selectedObject)
                val editor = prefManager2.sharedPreferences.edit()
                editor.putString("selectedOESizeObject", json)
                editor.apply()
                search.onOESizeSelected()
            } else {
                search.showOESizeDropdown()
            }
        } else if (networkResult is NetworkResult.Error) {
            search.showError(networkResult.message.toString())
        } else if (networkResult is NetworkResult.Loading) {
            return
        }
    }
}
