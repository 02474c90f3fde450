/*
 * Dispatches every tap on the keyword search results screen by a fixed integer actionId chosen
 * when the listener is built, so one class serves many buttons. Each branch reads and changes
 * state held on KeywordSearchResultsFragment: its binding, adapter, product list, search category,
 * saved preferences and view models. The category tab branches share one order: clear the product
 * list locally and in mainViewModel, reset tab colors and filters, highlight the chosen tab, set
 * searchCategory, then load or fetch products. The other branches open dialog fragments seeded
 * with the fragment's current selection, navigate, or toggle product cost visibility and save that
 * choice.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.preferences.PreferencesConfiguration
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.FilterFragment
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.SortFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.PositionFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.SizeFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.ValueSelectFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.gson.Gson

/**
 * actionId picks the branch in onClick; any value not matched, including negatives or values above
 * 15, falls to the wheels tab branch.
 */
class KeywordSearchResultsActionListener(
    val fragment: KeywordSearchResultsFragment,
    val actionId: Int
): View.OnClickListener {
    override fun onClick(v: View?) {

        // One empty list is reused by every tab branch to clear both the fragment's productList
        // and the view model's copy, so results from the previous category do not stay on screen
        // while the new load runs.
        val emptyList = emptyList<Nothing>()

        when(actionId){

            // Cart icon
            0 -> {
                // InvokeCartPageCartFragmentListener is an inner class of the fragment, so the
                // cart dialog's callbacks reach this fragment instance.
                val cartFragment = CartFragment(CartFragmentListener(fragment))
                cartFragment.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                fragment.firebaseAnalytics.logEvent(
                    "header_nav",
                    Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager(), "any", "Cart", "Click", "Cart icon")
                )
            }

            1 -> {
                fragment.findNavController().navigate(R.id.productSearchFragment)
            }

            2 -> {
                fragment.goBackToCreditCard()
            }

            // Show product cost
            3 -> {
                fragment.firebaseAnalytics.logEvent(
                    "show_cost",
                    Common.createEventBundle(
                        fragment.firebaseAnalytics,
                        fragment.sharedPrefManager(),
                        "Product List",
                        fragment.analyticsLabel ?: "",
                        "Click",
                        "Show hidden product cost"
                    )
                )
                // Both the hidden flag and the show-product-cost field inside the stored
                // PreferencesConfiguration are updated, so the two settings agree; case 4 writes
                // the opposite values.
                fragment.sharedPrefManager().setProductCostHidden(false)
                // Preferences are kept as one JSON string, so they are read, changed and written
                // back whole, and the configuration's other fields keep their stored values.
                val configuration = Gson().fromJson(fragment.sharedPrefManager().getPreferencesJson(), PreferencesConfiguration::class.java) as PreferencesConfiguration
                configuration.showProductCost = true
                fragment.sharedPrefManager().savePreferencesJson(Gson().toJson(configuration))
                fragment.adapter?.let {
                    // Setting expandedPosition and selectedPosition to -1 collapses any open row
                    // before the full rebind, so every visible row redraws with the new cost
                    // setting.
                    it.expandedPosition = -1
                    it.selectedPosition = -1
                    it.notifyDataSetChanged()
                }
                // Swaps the toggle so that only the action that applies next is on screen:
                // showCost is hidden and hideCost revealed.
                fragment.binding!!.showCost.hide()
                fragment.revealView(fragment.binding!!.hideCost)
            }

            // Hide product cost, with a one-time intro on first use
            4 -> {
                fragment.firebaseAnalytics.logEvent("hide_cost", Common.createEventBundle(
                    fragment.firebaseAnalytics,
                    fragment.sharedPrefManager(),
                    "Product List",
                    fragment.analyticsLabel ?: "",
                    "Click",
                    "Hide product cost"
                ))
                fragment.sharedPrefManager().setProductCostHidden(true)
                val configuration = Gson().fromJson(fragment.sharedPrefManager().getPreferencesJson(), PreferencesConfiguration::class.java) as PreferencesConfiguration
                configuration.showProductCost = false
                fragment.sharedPrefManager().savePreferencesJson(Gson().toJson(configuration))
                fragment.adapter?.let {
                    it.expandedPosition = -1
                    it.selectedPosition = -1
                    it.notifyDataSetChanged()
                }

                // CVIntro defaults to true when absent, so the first hide on a fresh install takes
                // the intro path; this class never writes the flag.
                if(fragment.sharedPrefManager().sharedPreferences.getBoolean("CVIntro",  true).equals(true)
                ){
                    val binding = fragment.binding!!
                    // While the intro shows, hideCost reads GOT IT; the else branch clears the
                    // text, so this label only appears during the intro.
                    fragment.binding!!.hideCost.text = "GOT IT"
                    val activity = fragment.requireActivity()
                    // The tap target is built on hideCost and configured with the fragment's theme
                    // color, white and transparent colors, the sans-serif typeface and numeric
                    // settings before it is shown.
                    val target: TapTarget = TapTarget.forView(fragment.binding!!.hideCost, fragment.binding!!.introMessage.text)
                    target.outerCircleColor(fragment.themeColor)
                    target.targetCircleColor(android.R.color.white)
                    target.titleTextSize(30)
                    target.descriptionTextSize(20)
                    target.titleTextColor(android.R.color.white)
                    target.descriptionTextColor(android.R.color.white)
                    val typeface = Typeface.SANS_SERIF
                        ?: throw IllegalArgumentException("Cannot use a null typeface")
                    target.titleTypeface(typeface)
                    target.descriptionTypeface(typeface)
                    target.dimColor(android.R.color.transparent)
                    target.drawShadow(true)
                    target.cancelable(false)
                    target.targetRadius(60)

                    // CVIntroListener is handed the same binding captured above, so its callbacks
                    // work on the views this branch changed.
                    val listen = CVIntroTapTargetListener(fragment, binding)
                    // The overlay is added to the window's decor view at MATCH_PARENT in both
                    // directions, so it covers the whole activity, and the android.R.id.content
                    // view is passed in as the view it sits over.
                    val rootView = activity.window.decorView as ViewGroup
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val oldView = rootView.findViewById<ViewGroup>(android.R.id.content)
                    val mTapTargetView = TapTargetView(activity, rootView, oldView, target, listen)
                    rootView.addView(mTapTargetView, params)
                } else {
                    // Without the intro the swap is immediate and mirrors case 3: showCost is
                    // revealed and hideCost hidden.
                    fragment.binding!!.hideCost.text = ""
                    fragment.revealView(fragment.binding!!.showCost)
                    fragment.binding!!.hideCost.hide()
                }
            }

            5 -> {
                fragment.goBackToCreditCard()
            }

            // Suspension fitment value picker
            6 -> {
                // The picker receives the fragment's suspension fitment values and its current
                // selection, so it opens with the active value known.
                val voltageVSize = fragment.suspensionFitmentValues
                val valueSelectFragment = ValueSelectFragment()
                valueSelectFragment.valueListSuspensionFitment = voltageVSize
                valueSelectFragment.currentSelectedValue = fragment.currentSelectedValue
                valueSelectFragment.show(fragment.requireActivity().supportFragmentManager, "valueFrag")
            }

            // Tires tab
            7 -> {
                // The tires branch highlights allResultsTextView rather than a tires-specific
                // label.
                fragment.productList = emptyList

                fragment.mainViewModel.products = emptyList

                fragment.resetTabColors()

                fragment.binding!!.selectValueButton.hide()

                // When isStaggered is true, separate front and rear size buttons are shown;
                // otherwise only the single both-wheels button is shown. The wheels branch applies
                // the same rule.
                if (fragment.isStaggered) {
                    fragment.binding!!.fabShowFrontWheel.show()
                    fragment.binding!!.fabShowRearWheel.show()
                } else {
                    fragment.binding!!.fabShowBothWheel.show()
                }

                fragment.binding!!.categoryTabs.allResultsTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )

                fragment.resetFilters()

                fragment.searchCategory = "tires"

                // The three tab loads differ only in these two flags: tires passes false, false;
                // wheels passes true, false; suspension passes false, true.
                fragment.loadProducts(false, false)
            }

            8 -> {

                // The front button's own text decides which size is passed. If it reads Front
                // (case-insensitive), the front size is used; otherwise the rear size is used.
                // Both button texts are passed along as well.
                val sizeValue =
                    if( fragment.binding!!.fabShowFrontWheel.text.toString().equals("Front", true))
                        fragment.vehicleSize.front
                    else fragment.vehicleSize.rear
                val returnWheels = fragment.binding!!.fabShowFrontWheel.text.toString()
                val returnTires = fragment.binding!!.fabShowRearWheel.text.toString()
                val frontFrag = SizeFragment(sizeValue, returnWheels, returnTires)
                frontFrag.show(fragment.requireActivity().supportFragmentManager, "sizeFrag")
            }

            9 -> {
                // The rear button always opens the picker with the rear size and the literal
                // "both" in place of the front button's text.
                val sizeValue = fragment.vehicleSize.rear
                val returnWheels = fragment.binding!!.fabShowRearWheel.text.toString()
                val rearFrag = SizeFragment(sizeValue, "both", returnWheels)
                rearFrag.show(fragment.requireActivity().supportFragmentManager, "sizeFrag")
            }

            10 -> {
                val filterFrag = FilterFragment()
                // The filter dialog gets the list loaded right now; just after a tab switch this
                // list is empty until loading finishes.
                filterFrag.productList = fragment.productList
                filterFrag.show(fragment.requireActivity().supportFragmentManager, "filterFrag")
            }

            11 -> {
                val sortFrag = SortFragment()
                // The current sort option and flag are passed in, so the sort dialog opens showing
                // the existing state.
                sortFrag.currentSelectedSortOption = fragment.currentSelectedSortOption
                sortFrag.sortFlag = fragment.sortFlag
                sortFrag.show(fragment.requireActivity().supportFragmentManager, "sortFragment")
            }

            // Suspension tab
            12 -> {
                // Unlike the tires and wheels branches, this one resets filters before
                // highlighting, then hides the filter, position and wheel-size controls and shows
                // the shopByVoltage area.
                fragment.productList = emptyList

                fragment.mainViewModel.products = emptyList

                fragment.resetTabColors()
                fragment.resetFilters()

                fragment.binding!!.categoryTabs.suspensionTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )

                fragment.searchCategory = "suspension"

                fragment.binding!!.filterButton.hide()
                fragment.binding!!.shopByPositionLayout.hide()
                fragment.binding!!.shopByVoltage.show()
                fragment.binding!!.selectVoltageButton.hide()
                fragment.binding!!.selectVoltageTitle.hide()
                fragment.binding!!.fabShowBothWheel.hide()
                fragment.binding!!.fabShowFrontWheel.hide()
                fragment.binding!!.fabShowRearWheel.hide()
                fragment.binding!!.selectValueButton.show()
                val uniqVolts = fragment.suspensionFitmentValues
                // With no fitment values yet, the value button stays hidden and the values are
                // fetched instead of products. Otherwise the first value becomes the selection and
                // the button label gets an inch mark: a first value 2 gives the label 2". Products
                // are then loaded.
                if (uniqVolts.isEmpty()) {
                    fragment.binding!!.selectValueButton.hide()
                    fragment.fetchSuspensionFitmentValues()
                } else {
                    fragment.currentSelectedValue = uniqVolts[0]
                    fragment.binding!!.selectValueButton.text = "${uniqVolts[0]}\""
                    fragment.loadProducts(false, true)
                }
            }

            // TPMS tab
            13 -> {
                fragment.productList = emptyList

                fragment.mainViewModel.products = emptyList

                fragment.resetTabColors()

                fragment.binding!!.categoryTabs.tpmsTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )

                // TPMS never calls loadProducts; it requests add-ons through the vehicle view
                // model using the fragment's addOnsRequest.
                fragment.searchCategory = "tpms"

                fragment.binding!!.filterButton.hide()
                fragment.binding!!.shopByPositionLayout.hide()
                fragment.binding!!.shopByVoltage.show()
                fragment.binding!!.selectVoltageButton.hide()
                fragment.binding!!.selectVoltageTitle.hide()
                fragment.binding!!.selectValueButton.hide()
                fragment.binding!!.fabShowBothWheel.hide()
                fragment.binding!!.fabShowFrontWheel.hide()
                fragment.binding!!.fabShowRearWheel.hide()
                fragment.vehicleViewModel().getAddOnsForVehicle(fragment.addOnsRequest)
                println("addOnsRequest ==> ${fragment.addOnsRequest}")
            }

            14 -> {
                // The current selectedPosition is passed as prevSelectedPosition, so the position
                // picker knows the previous choice.
                val selectedPosition = fragment.selectedPosition
                val positionFragment = PositionFragment()
                positionFragment.prevSelectedPosition = selectedPosition
                positionFragment.show(fragment.requireActivity().supportFragmentManager, "PositionFrag")
            }

            15 -> {
                // When the nav controller is already at keywordSearchResultsFragment, the tap does
                // nothing; from any other destination it navigates to vehicleSelectFragment.
                when (fragment.findNavController().currentDestination?.id==R.id.keywordSearchResultsFragment){

                    true -> return
                    else -> {
                        fragment.findNavController().navigate(R.id.vehicleSelectFragment)
                    }
                }
            }

            // Wheels tab
            else -> {

                // The wheels branch calls prepareWheelSearch before showing the size buttons and
                // resetting filters, and it is the only load that passes true as the first flag.
                fragment.productList = emptyList

                fragment.mainViewModel.products = emptyList

                fragment.resetTabColors()

                fragment.binding!!.categoryTabs.wheelsTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        fragment.themeColor
                    )
                )

                fragment.prepareWheelSearch()

                fragment.binding!!.selectValueButton.hide()

                if (fragment.isStaggered) {
                    fragment.binding!!.fabShowFrontWheel.show()
                    fragment.binding!!.fabShowRearWheel.show()
                } else {

                    fragment.binding!!.fabShowBothWheel.show()
                }

                fragment.resetFilters()

                fragment.searchCategory = "wheels"

                fragment.loadProducts(true, false)
            }
        }
    }



}
