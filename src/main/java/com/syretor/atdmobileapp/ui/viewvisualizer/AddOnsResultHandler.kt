/*
 * Handles the result of an add-ons request for the visualizer fragment. On success it keeps the
 * add-ons whose type is TPMS, ignoring case, and collects their product numbers. It writes these
 * into the fragment's shared criteria and product request, then asks the fragment's product view
 * model for matching products. An error shows its message as a toast, and loading does nothing.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import com.syretor.atdmobileapp.models.keywordsearch.Availability
import com.syretor.atdmobileapp.models.keywordsearch.Images
import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.keywordsearch.Price
import com.syretor.atdmobileapp.models.keywordsearch.Productspec
import com.syretor.atdmobileapp.models.vehicle.AddOnsResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showToast

/**
 * Implements a plain function type, so an instance can be passed anywhere a (NetworkResult<*>) ->
 * Unit callback is expected.
 */
class AddOnsResultHandler(private val fragment: ViewVisualizeFragment) : (NetworkResult<*>) -> Unit {
    override fun invoke(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Success -> {
                // Success data must be an AddOnsResponse or null, because any other type makes
                // this cast throw.
                handleAddOnsSuccess(result.data as AddOnsResponse?)
            }
            is NetworkResult.Error -> {
                // A null message is shown as the text "null".
                fragment.showToast(result.message.toString())
            }
            is NetworkResult.Loading -> {
            }
        }
    }

    private fun handleAddOnsSuccess(data: AddOnsResponse?) {
        if (data == null) {
            fragment.showNoResults()
            return
        }
        if (data.addons.isEmpty()) {
            fragment.showNoResults()
            return
        }
        // Proceed with TPMS filtering
        if (data.addons.isNullOrEmpty()) return
        // Example: add-ons [TPMS "A1", Wheel "W2", tpms with no number] give ["A1"], because the
        // type check ignores case and mapNotNull drops the missing number.
        val tpmsList = data.addons
            .filter { it.type.equals("TPMS", ignoreCase = true) }
            .mapNotNull { it.atdproductnumber }
        // If no TPMS add-on has a product number, no product request is sent.
        if (tpmsList.isEmpty()) {
            fragment.showNoResults()
            return
        } else {
            fragment.criteria.atdproductnumber = tpmsList
            // The location number is read from shared preferences each time, so it follows the
            // current setting.
            val locationNumber = fragment.sharedPrefManager.getLocationNumber().toString()
            val productRequest = fragment.productByCriteriaRequest
            productRequest.locationnumber = locationNumber
            // A fresh Options object replaces whatever options the shared request held before.
            val options = Options()
            val price = Price()
            price.cost = 1
            price.retail = 1
            price.specialdiscount = 1
            price.fet = 1
            price.map = 1
            price.msrp = 1
            val availability = Availability()
            availability.local = 1
            availability.localplus = 1
            availability.nationwide = 1
            val images = Images()
            images.small = 1
            images.medium = 1
            images.large = 1
            images.thumbnail = 1
            val productspec = Productspec()
            options.availability = availability
            options.price = price
            options.images = images
            options.productspec = productspec
            options.includerebates = "true"
            options.includemarketingprograms = "true"
            productRequest.options = options
            productRequest.criteria = fragment.criteria
            fragment.productViewModel.value.getProductByCriteria(productRequest)
        }
    }
}
