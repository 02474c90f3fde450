/*
 * Handles each clickable control on the tubes-and-flaps screen, with kind choosing the action. It
 * reads and writes the fragment's filter flags, cached terms, selected brands and view binding
 * directly, so the fragment and this listener share that state. The brand picker (the default
 * kind) sets firstFilterChecked, which the reset action (kind 1) requires. The search action (kind
 * 4) needs secondFilterChecked, builds a criteria request from the current selections, and passes
 * it to the products screen as JSON.
 */
package com.syretor.atdmobileapp.ui.product

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.utils.Common
import com.google.gson.Gson

import java.util.Locale

// kind selects which view's click this listener handles
class TubesAndFlapsClickListener constructor(private val context: TubesAndFlapsFragment, private val kind : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            // Kind 0 shows the cart dialog and logs the cart-icon click under "header_nav".
            0 -> {
                CartFragment {}.show(
                    context.requireActivity().supportFragmentManager, "CartFragment"
                )

                Common.createEventBundle(
                    context.firebaseAnalytics, context.sharedPrefManager,
                    "any", "Cart",
                    "Click", "Cart icon"
                ).also {
                    context.firebaseAnalytics.logEvent("header_nav", it)
                }
            }
            1 -> {
                // Reset runs only after the brand picker has been opened. It clears both flags,
                // checks the default radio button, restores the size label, empties both inputs
                // and sets their hints, and clears the main view model's selections.
                if (context.firstFilterChecked) {
                    context.firstFilterChecked = false

                    context.secondFilterChecked = false
                    context.binding.defaultRadioButton.isChecked = true

                    context.binding.tireSizeTextView.text = context.getString(R.string.all_sizes)

                    context.binding.widthEditText.text.clear()
                    context.binding.aspectRatioEditText.text.clear()

                    val widthHint = context.getString(R.string.width_in_)
                    context.binding.widthEditText.setHint(widthHint)

                    val aspectRatioHint = context.getString(R.string.aspect_ratio_)
                    context.binding.aspectRatioEditText.setHint(aspectRatioHint)

                    context.mainViewModel.clearSelections()
                }
            }
            // Kinds 2 and 3 both reopen the tubes-and-flaps destination unless the trucks shopping
            // cart is the current destination.
            2 -> {
                val currentDestination = context.findNavController().currentDestination
                if (currentDestination == null || currentDestination.id != R.id.shoppingCartTrucksFragment) {
                    context.findNavController().navigate(R.id.tubesAndFlapsFragment)
                }
            }
            3 -> {
                val currentDestination = context.findNavController().currentDestination
                if (currentDestination == null || currentDestination.id != R.id.shoppingCartTrucksFragment) {
                    context.findNavController().navigate(R.id.tubesAndFlapsFragment)
                }
            }
            4 -> {
                // Search is ignored until secondFilterChecked is true. This listener only ever
                // sets that flag to false, so it must be set to true elsewhere.
                if (context.secondFilterChecked) {
                    val productByCriteriaRequest = ProductByCriteriaRequest()
                    val criteria = Criteria()

                    // CLEAR PREVIOUS SELECTED INPUTS
                    context.mainViewModel.clearSelections()

                    // The product group is always the tubes-and-flaps string resource.
                    criteria.productgroup = listOf(context.getString(R.string.tubesAndFlaps))

                    // Style is sent only when the first cached term differs from the lowercased
                    // "both" string. For example, a cached ["both"] leaves style unset. A null
                    // cachedSearchTerms also passes this test, which assigns null.
                    if (context.cachedSearchTerms?.first() != context.getString(R.string.both).lowercase(
                            Locale.ROOT)) {
                        criteria.style = context.cachedSearchTerms
                    }

                    // Brands are added only when the selection is non-empty and is not the single
                    // blank entry [""].
                    if (context.selectedBrands != listOf("") &&
                        context.selectedBrands.isNotEmpty()
                    ) {
                        criteria.brand = context.selectedBrands
                    }

                    val tireSizes: List<String>? = context.getActiveSearchTerms()

                    // Sizes become mfgproductnumber criteria only when present and not the single
                    // blank entry [""].
                    if (tireSizes != null && tireSizes != listOf("")) {
                        criteria.mfgproductnumber = context.getActiveSearchTerms()
                    }

                    productByCriteriaRequest.criteria = criteria

                    // The analytics bundle receives the criteria fields and a summary built
                    // against the fragment's brands list (which ProductObserver can fill) before
                    // it is logged as "search".
                    Common.createEventBundle(
                        context.firebaseAnalytics, context.sharedPrefManager,
                        "Product Search", "Search_Criteria", "Click", null
                    ).also { analyticsBundle ->
                        Common.addCriteriaToBundle(criteria, analyticsBundle)

                        val criteriaBrandLabel = Common.buildCriteriaSummary(criteria, context.brands)
                        Common.addSearchFilterParams(criteriaBrandLabel, analyticsBundle)

                        context.firebaseAnalytics.logEvent("search", analyticsBundle)
                    }

                    // The products screen receives a type tag, the criteria serialized with Gson
                    // under "criteriaTubesAndFlaps", and the category type.
                    Bundle().also {
                        it.putString("type", "productByCriteriaTubesAndFlaps")
                        it.putString("criteriaTubesAndFlaps", Gson().toJson(criteria))
                        it.putString("categoryType", "Search_Criteria")
                        context.findNavController()
                            .navigate(R.id.productsFragment, it)
                    }
                }
            }
            else -> {
                // The default kind opens the brand picker for the tubes-and-flaps group. It sets
                // firstFilterChecked right away, before any brand is chosen, which enables the
                // reset action.
                val brand = context.getString(R.string.tubesAndFlaps)
                val tiresBrandFragment = TiresBrandFragment(brand)
                tiresBrandFragment.show(context.requireActivity().supportFragmentManager, tiresBrandFragment.tag)
                context.firstFilterChecked = true
            }
        }
    }

}
