/*
 * Handles clicks on the tire repair screen, choosing the action from the type fixed at
 * construction. The actions are clearing the search inputs, opening the brand picker, running a
 * search, or opening the cart. The listener reads and writes the fragment's binding, selected
 * brands, pending items and analytics objects, so the fragment's view and those fields must be
 * ready before a click arrives. A search first logs an analytics event, then navigates to the
 * product listing with the criteria serialized as JSON.
 */
package com.syretor.atdmobileapp.ui.product.tirerepair

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.utils.Common
import com.google.gson.Gson

class TireRepairClickListener(private val fragment: TireRepairFragment,
                              private val type : Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            1 -> {
                // Clears the brand selection, the brand text and both fields; the brand takes its text from a string
                // resource while the fields use a literal empty string.
                fragment.selectedBrandNames = null
                fragment.binding!!.brandsTextView.setText(fragment.requireActivity().resources.getString(R.string.empty))
                fragment.binding!!.firstEditText.setText("")
                fragment.binding!!.secondEditText.setText("")
            }
            2 -> {
                // The product group passed to the brand dialog is the same name the search
                // criteria use below.
                TiresBrandFragment("tire repair").show(
                    fragment.requireActivity().supportFragmentManager,
                    "TiresBrandFragment"
                )
            }
            3 ->{
                val criteria = Criteria()
                criteria.productgroup = listOf("tire repair")
                // Selected brands are lowercased before going into the criteria; with no selection
                // the brand list stays null.
                val brandInLowercase = fragment.selectedBrandNames?.map { it.lowercase() }
                criteria.brand = brandInLowercase
                // The typed supplier and ATD part numbers, where given
                fragment.binding!!.firstEditText.text.toString().trim().takeIf { it.isNotEmpty() }?.let { criteria.mfgproductnumber = listOf(it) }
                fragment.binding!!.secondEditText.text.toString().trim().takeIf { it.isNotEmpty() }?.let { criteria.atdproductnumber = listOf(it) }
                val firebaseAnalytics = fragment.firebaseAnalytics
                val sharedPrefManager = fragment.sharedPrefManager
                val gson = Gson()
                val bundle = Common.createEventBundle(firebaseAnalytics, sharedPrefManager, "Product Search", "Search_Criteria", "Click", null)
                Common.addCriteriaToBundle(criteria, bundle)
                // The pending items that the observer fills from location configuration values
                // feed the search filters recorded in analytics.
                val checkoutEvent = Common.buildCriteriaSummary(criteria, fragment.pendingItems)
                Common.addSearchFilterParams(checkoutEvent, bundle)
                fragment.firebaseAnalytics.logEvent("search", bundle)
                val myJson = gson.toJson(criteria)
                val bundleSearch = Bundle()
                bundleSearch.putString("type", "tire repair")
                bundleSearch.putString("categoryType", "Search_Criteria")
                // The criteria JSON is stored under a key equal to the "type" value, so a reader
                // can find it from that value.
                bundleSearch.putString("tire repair", myJson)
                fragment.findNavController().navigate(R.id.nav_productListingPage, bundleSearch)
            }
            4 -> {
                val navController: NavController = fragment.findNavController()
                val currentDestinationId = navController.currentDestination?.id
                // Navigates only when the cart is not already the current destination, so repeated
                // clicks do not push it again.
                if (currentDestinationId != R.id.nav_cart) {
                    fragment.findNavController().navigate(R.id.action_to_nav_cart)
                }
            }
            0 -> {
                // Unlike type 4, type 0 shows the cart as a dialog rather than navigating, then
                // logs a header navigation click.
                CartFragment { }.show(
                    fragment.requireActivity().supportFragmentManager,
                    "CartFragment"
                )

                val firebaseAnalytics = fragment.firebaseAnalytics
                val sharedPrefManager = fragment.sharedPrefManager
                val bundle: Bundle =
                    Common.createEventBundle(firebaseAnalytics, sharedPrefManager, "any", "Cart", "Click", "Cart icon")
                fragment.firebaseAnalytics.logEvent("header_nav", bundle)
            }
            else -> {
                // Any type outside 0 to 4 behaves exactly like type 4.
                val navController: NavController = fragment.findNavController()
                val currentDestinationId = navController.currentDestination?.id
                if (currentDestinationId != R.id.nav_cart) {
                    fragment.findNavController().navigate(R.id.action_to_nav_cart)
                }
            }
        }
    }
}
