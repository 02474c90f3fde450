/*
 * Reacts to a dropdown selection in the visualizer fragment and works on the fragment's state
 * through with(fragment). It restyles the previous and next buttons, sets selectedProductIndex
 * back to 0, then branches on the fragment's type. For wheels and suspension it builds a size
 * string, logs it to analytics, increments selectedFilterIndex and fetches fitment products again.
 * For tires it filters the products already loaded by an exact size match and rebinds them, with
 * no fetch.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide

class ItemSelectedListener(private val fragment: ViewVisualizeFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment) {
            binding.nextButton.setTextColor(
                ContextCompat.getColorStateList(requireContext(), colorRes)
            )
            binding.previousButton.setTextColor(
                ContextCompat.getColorStateList(requireContext(), colorRes)
            )

            // Both buttons get the green background only when colorRes is the primary color, and
            // the white one for any other color.
            if (colorRes == R.color.primary) {
                binding.previousButton.setBackgroundResource(R.drawable.shape_rounded_green_item_background)
                binding.nextButton.setBackgroundResource(R.drawable.shape_rounded_green_item_background)
            } else {
                binding.nextButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rounded_white_item_background)
                binding.previousButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rounded_white_item_background)
            }

            // Each new selection starts again at the first product of the new list.
            selectedProductIndex = 0

            // For a type other than these three, only the button styling and the index reset take
            // effect.
            when {
                type.equals("wheels", ignoreCase = true) -> {
                    // The adapter is told which row is selected and then refreshed, so the
                    // highlight moves to that row.
                    tireSizeAdapter?.selectedIndex = position
                    tireSizeAdapter?.notifyDataSetChanged()

                    // The first selection only sets hasLoaded; later selections hide the overlay
                    // and change its text.
                    if (hasLoaded) {
                        binding.overlayView.hide()
                        binding.overlayView.text = "Wheel search changed"
                    } else {
                        hasLoaded = true
                    }

                    println("spTireDropdownClickedCount $selectedFilterIndex")
                    // toString() on a null name gives the text "null", so wheelDiameterFilter is never
                    // null at this point and the fetch below always runs.
                    wheelDiameterFilter = tireFilterItems?.get(position)?.name.toString().trim()
                    // Keeps the diameter before its inch mark, so "20\" (+2)" becomes 20 before it is
                    // logged and sent.
                    wheelDiameterFilter = wheelDiameterFilter?.substringBefore('\"')
                    println("SelectedSize ==> $wheelDiameterFilter")

                    val params = Common.createEventBundle(
                        firebaseAnalytics,
                        sharedPrefManager,
                        "Visualizer",
                        "Visualizer",
                        "Click",
                        wheelDiameterFilter
                    )
                    firebaseAnalytics.logEvent("visualizer_change_wheel_size", params)

                    // Increments on every wheel selection, just before the fetch.
                    selectedFilterIndex++
                    wheelDiameterFilter?.let {
                        // The wheel branch passes true, false and the suspension branch passes
                        // false, true.
                        fetchFitmentProducts(this, true, false, it)
                    }
                }

                type.equals("tires", ignoreCase = true) -> {
                    tireSizeAdapter?.selectedIndex = position
                    tireSizeAdapter?.notifyDataSetChanged()

                    if (hasLoaded) {
                        binding.overlayView.hide()
                        binding.overlayView.text = "Tire search changed"
                    } else {
                        hasLoaded = true
                    }

                    // A missing name becomes the text "null", which no trimmed product size
                    // equals.
                    val tireSize = tireFilterItems?.get(position)?.name.toString().trim()

                    // With no loaded productList, nothing is filtered, bound or logged.
                    productList?.let { allProducts ->
                        filteredList = allProducts
                        // The match is case-sensitive, and a product with a null size never
                        // matches.
                        filteredList = allProducts.filter {
                            it.productspec.size?.trim()
                                .equals(tireSize, ignoreCase = false)
                        }

                        // When nothing matches, bindProduct is not called, so the products already
                        // shown stay on screen.
                        if (filteredList.size > 0) bindProduct(filteredList)

                        println("tireSize viewViz $tireSize")

                        val tireParams = Common.createEventBundle(
                            firebaseAnalytics,
                            sharedPrefManager,
                            "Visualizer",
                            "Visualizer",
                            "Click",
                            tireSize
                        )
                        firebaseAnalytics.logEvent("visualizer_change_tyre_size", tireParams)

                        println("Position $selectedProductIndex")
                    }
                }

                type.equals("suspension", ignoreCase = true) -> {
                    suspensionAdapter?.selectedIndex = position
                    suspensionAdapter?.notifyDataSetChanged()

                    // The suspension value reuses wheelDiameterFilter, replacing any wheel size
                    // held there.
                    wheelDiameterFilter = suspensionFitments?.get(position)?.trim()
                    // Strips quote characters from both ends, so "\"2.5\"" becomes 2.5.
                    wheelDiameterFilter = wheelDiameterFilter?.trim('\"')
                    println("SelectedSize ==> $wheelDiameterFilter")
                    println("SelectedSuspension ==> $wheelDiameterFilter")

                    val suspensionParams = Common.createEventBundle(
                        firebaseAnalytics,
                        sharedPrefManager,
                        "Visualizer",
                        "Visualizer",
                        "Click",
                        wheelDiameterFilter
                    )
                    firebaseAnalytics.logEvent("visualizer_change_suspension_size", suspensionParams)

                    selectedFilterIndex++
                    wheelDiameterFilter?.let {
                        // suspensionSize is updated only when a value exists, and always before
                        // the fetch starts.
                        suspensionSize = it
                        fetchFitmentProducts(this, false, true, it)
                    }
                }
            }
        }
    }

    /**
     * Nothing is cleared when the selection disappears, so the last filter and products remain.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
