/*
 * Handles each state of the products-by-fitment request. While loading it shows the loader and
 * raises it above other views, and on error it reports the message and hides the loader. On
 * success it hides the loader, stores the response in the main view model and navigates to the
 * product list. The bundle it sends carries the fitment choice from the stored preferences, the
 * staggered flag and a category type chosen from the search entry point.
 */
package com.syretor.atdmobileapp.ui.vehicle

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.preferences.PreferencesConfiguration
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showError
import com.google.gson.Gson

internal class VehicleSearchFitmentProductsObserver(private val search: VehicleSearch) : (NetworkResult<ProductByFitmentResponse>) -> Unit {

    override fun invoke(networkResult: NetworkResult<ProductByFitmentResponse>) {
        if (networkResult is NetworkResult.Success) {
            // The fitment choice is read by parsing the whole preferences JSON into
            // PreferencesConfiguration on each successful response.
            val fitmentResults = Gson().fromJson(search.prefManager().getPreferencesJson(), PreferencesConfiguration::class.java).fitmentResults
            search.binding.loader.hide()
            val bundle = Bundle()
            bundle.putString("type", "vehicleSearch")
            bundle.putString("userSelectedFitmentType", fitmentResults)
            bundle.putBoolean("isStaggeredFitment", search.prefManager().sharedPreferences.getBoolean("isStaggeredFitment", false))
            val data = networkResult.data
            // A null payload leaves the earlier fitmentResponse in place, but navigation still
            // happens.
            if (data != null) {
                search.mainViewModel.fitmentResponse = data
            }
            // An entry point other than these three adds no categoryType to the bundle.
            when (search.entryPoint) {
                "LicencePlate" -> bundle.putString("categoryType", "Search_LP")
                "Main" -> bundle.putString("categoryType", "Search_Fitment")
                "VIN" -> bundle.putString("categoryType", "Search_VIN")
            }
            // Navigation comes last, after every bundle key has been set.
            search.findNavController().navigate(R.id.action_vehicleSearchFragment_to_productListFragment, bundle, null)
        } else if (networkResult is NetworkResult.Error) {
            search.showError(networkResult.message.toString())
            search.binding.loader.hide()
        } else if (networkResult is NetworkResult.Loading) {
            search.binding.loader.show()
            search.binding.loader.bringToFront()
        }
    }
}
