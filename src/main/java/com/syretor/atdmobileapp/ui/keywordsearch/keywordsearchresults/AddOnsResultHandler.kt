/*
 * Handles the add-ons lookup result. On success it collects the product numbers of TPMS add-ons
 * and, if there are any, narrows the fragment's product criteria to them and asks the product view
 * model for matching products. When there are no add-ons or no TPMS numbers, it loads the
 * fragment's default products instead. Errors show a toast, and loading changes nothing.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.models.vehicle.AddOnsResponse
import com.syretor.atdmobileapp.models.vehicle.Addon
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showToast

internal class AddOnsResultHandler(private val fragment: KeywordSearchResultsFragment) :
  Function1<Any?, Unit> {
  public override operator fun invoke(result: Any?) {
    if (result is NetworkResult.Success<*>) {
      // A success carrying null data does nothing here, not even the default-product load.
      val addOnsResponse: AddOnsResponse? =
        result.data as AddOnsResponse?
      if (addOnsResponse != null) {
        // Check if addOnsResponse has non-empty addOns
        if (!addOnsResponse.addons.isEmpty()) {
          // Extract atdproductnumber for addOns where type is "TPMS"
          val tpmsProductNumbers: ArrayList<String> = ArrayList<String>()
          // Example: add-ons of type "TPMS" with number "A1", "tpms" with a null number, and
          // "Valve" give ["A1"], because matching ignores case and null numbers are skipped.
          for (addOn: Addon in addOnsResponse.addons) {
            if (addOn.type.equals("TPMS", ignoreCase = true)) {
              addOn.atdproductnumber?.let { tpmsProductNumbers.add(it) }
            }
          }
          // Check if tpmsProductNumbers is not empty
          if (tpmsProductNumbers.isEmpty()) {
            fragment.loadDefaultProducts()
          } else {
            // Proceed with the request if tpmsProductNumbers is not empty
            val updatedCriteria: Criteria =
              fragment.criteria.apply {
                // apply changes the objects returned by fragment.criteria and fragment.request in
                // place and returns those same objects, so the new product-number list replaces
                // any earlier one.
                atdproductnumber = tpmsProductNumbers
              }
            val updatedRequest: ProductByCriteriaRequest =
              fragment.request.apply {
                criteria = updatedCriteria
              }

            // Trigger the API call
            fragment.productViewModel().getProductByCriteria(updatedRequest)
          }
        } else {
          fragment.loadDefaultProducts()
        }
      }
    } else if (result is NetworkResult.Error<*>) {
      fragment.showToast(result.message.toString())
    } else if (result is NetworkResult.Loading<*>) {
      // Nothing to do while loading
    }
  }
}
