/*
 * Routes clicks from the wheel accessories screen and its type dialog to one action chosen by an
 * integer code fixed at construction. Codes 0 to 6 cast the held fragment to
 * WheelAccessoriesFragment and do one of these: open the cart, type or brand sheet, go to the
 * tires entry screen, clear the filters, or run a criteria search. Any other code casts it to
 * WheelAccessoriesTypeFragment and dismisses its dialog. The listener reads and writes the
 * fragment's binding, view model and filter flags directly, so the fragment's view must exist when
 * a click arrives.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.utils.Common
import com.google.gson.Gson

/**
 * The action code decides which fragment type is expected, and a mismatch makes the cast throw
 * ClassCastException.
 */
class WheelAccessoriesClickListener(val action: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragmentCurrent = fragment as WheelAccessoriesFragment
                // The cart sheet gets an empty callback and is shown on the activity's fragment
                // manager rather than the fragment's child manager.
                val cartBottomSheet = CartFragment {}
                cartBottomSheet.show(
                    fragmentCurrent.requireActivity().supportFragmentManager,
                    "CartFragment"
                )
                // Logs the cart icon click as a "header_nav" event with fixed category, action and
                // label values.
                val event = Common.createEventBundle(
                    fragmentCurrent.firebaseAnalytics, fragmentCurrent.sharedPrefManager,
                    "any",
                    "Cart", "Click",
                    "Cart icon"
                )
                fragmentCurrent.firebaseAnalytics.logEvent("header_nav", event)
            }
            1 -> {
                val fragmentCurrent = fragment as WheelAccessoriesFragment
                WheelAccessoriesTypeFragment().show(
                    fragmentCurrent.requireActivity().supportFragmentManager,
                    "WheelAccessoriesType"
                )
            }
            2 -> {
                val fragmentCurrent = fragment as WheelAccessoriesFragment
                // Navigate away unless the tires entry screen is already shown
                val destination = fragmentCurrent.findNavController().currentDestination
                // A null destination also leads to navigation, so the action still runs when the
                // controller reports no current destination.
                if (destination == null || destination.id != R.id.nav_tiresEntryFragment) {
                    fragmentCurrent.findNavController().navigate(R.id.action_wheel_accessories_to_tires_entry, null, null)
                }
            }
            3 -> {
                val fragmentCurrent = fragment as WheelAccessoriesFragment
                // The reset runs only while the type filter flag is set, and otherwise the click
                // does nothing.
                if (fragmentCurrent.typeFilterActive) {
                    fragmentCurrent.updateTypeFilterIcon(false)
                    fragmentCurrent.updateSearchFilterIcon(false)
                    fragmentCurrent._binding!!.wheelTypeTextView.text = fragmentCurrent.getString(R.string.type_default_text)
                    fragmentCurrent._binding!!.brandTextView.text = fragmentCurrent.getString(R.string.brand_default_text)
                    // Both fields are cleared before their hints are reassigned, so the default
                    // hints show again.
                    fragmentCurrent._binding!!.atdPartNumberEditText.text.clear()
                    fragmentCurrent._binding!!.supplierNumberEditText.text.clear()
                    fragmentCurrent._binding!!.atdPartNumberEditText.hint = fragmentCurrent.getString(R.string.part_number_hint)
                    fragmentCurrent._binding!!.supplierNumberEditText.hint = fragmentCurrent.getString(R.string.keyword_hint)
                    // The view model search is reset before searchText is emptied.
                    fragmentCurrent.mainViewModel.resetSearch()
                    fragmentCurrent.mainViewModel.searchText.setValue("")
                }
            }
            4 -> {
                val fragmentCurrent = fragment as WheelAccessoriesFragment
                // The brand sheet is given the "wheel accessories" group, and the type filter icon
                // turns active as soon as the sheet opens, before any brand is picked.
                val brandFragment = TiresBrandFragment("wheel accessories")
                brandFragment.show(fragmentCurrent.requireActivity().supportFragmentManager, brandFragment.tag)
                fragmentCurrent.updateTypeFilterIcon(true)
            }
            5 -> {
                val fragmentCurrent = fragment as WheelAccessoriesFragment
                val destination = fragmentCurrent.findNavController().currentDestination
                // Performs the same guarded navigation as action 2.
                if (destination == null || destination.id != R.id.nav_tiresEntryFragment) {
                    fragmentCurrent.findNavController().navigate(R.id.action_wheel_accessories_to_tires_entry, null, null)
                }
            }
            6 -> {
                val fragmentCurrent = fragment as WheelAccessoriesFragment
                // A search is built only while the search filter flag is set.
                if (fragmentCurrent.searchFilterActive) {
                    val request = ProductByCriteriaRequest()
                    fragmentCurrent.mainViewModel.resetSearch()
                    val criteria = Criteria()
                    // The product group is always fixed, and the later fields are added only when
                    // they hold a real choice.
                    criteria.productgroup = listOf("wheel accessories")
                    val subgroups = fragmentCurrent.selectedWheelTypes
                    // A list holding only one empty string counts as no choice: listOf("") leaves
                    // productsubgroup unset, while listOf("", "x") is sent as it is.
                    if (subgroups != null && subgroups != listOf("")) {
                        criteria.productsubgroup = fragmentCurrent.selectedWheelTypes
                    }
                    // Brands are sent only when the list is neither empty nor the single empty
                    // string.
                    if (fragmentCurrent.selectedBrands != listOf("") && fragmentCurrent.selectedBrands.isNotEmpty()) {
                        criteria.brand = fragmentCurrent.selectedBrands
                    }
                    val partNumbers = fragmentCurrent.getActiveSearchTerms()
                    if (partNumbers != null && partNumbers != listOf("")) {
                        criteria.mfgproductnumber = fragmentCurrent.getActiveSearchTerms()
                    }
                    request.criteria = criteria
                    val event = Common.createEventBundle(
                        fragmentCurrent.firebaseAnalytics, fragmentCurrent.sharedPrefManager,
                        "Product Search",
                        "Search_Criteria", "Click",
                        null
                    )
                    // The event bundle gets the criteria fields and a summary built with
                    // placeholderList before it is logged as "search".
                    Common.addCriteriaToBundle(criteria, event)
                    Common.addSearchFilterParams(Common.buildCriteriaSummary(criteria, fragmentCurrent.placeholderList), event)
                    fragmentCurrent.firebaseAnalytics.logEvent("search", event)
                    val args = Bundle()
                    args.putString("type", "productByCriteriaWheelAccessories")
                    // The criteria travel to the results screen as a Gson JSON string, and "type"
                    // names the request kind that screen should run.
                    args.putString("criteriaWheelAccessories", Gson().toJson(criteria))
                    args.putString("categoryType", "Search_Criteria")
                    fragmentCurrent.findNavController().navigate(R.id.action_wheel_accessories_to_results, args, null)
                }
            }
            else -> {
                val fragmentCurrent = fragment as WheelAccessoriesTypeFragment
                // The safe call makes this a no-op when the fragment has no dialog.
                fragmentCurrent.dialog?.dismiss()
            }
        }
    }
}
