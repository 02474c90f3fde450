package com.syretor.atdmobileapp.ui.viewvisualizer

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide

/**
 * Handles a spinner pick by branching on the fragment's filterType, which decides whether wheels,
 * tires or suspension respond; any other filterType only gets the text colour, background and
 * product index reset.
 */
class ItemSelectedListener(private val fragment: ViewVisualizeFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment) {
            binding.P.setTextColor(
                ContextCompat.getColorStateList(requireContext(), textColorRes)
            )
            binding.O.setTextColor(
                ContextCompat.getColorStateList(requireContext(), textColorRes)
            )

            // The background follows the text colour: the primary colour gets the green rounded
            // shape, and any other colour gets the white one.
            if (textColorRes == R.color.primary) {
                binding.O.setBackgroundResource(R.drawable.shape_rounded_green_item_background)
                binding.P.setBackgroundResource(R.drawable.shape_rounded_green_item_background)
            } else {
                binding.P.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rounded_white_item_background)
                binding.O.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rounded_white_item_background)
            }

            // Every new pick starts again from the first product, so an index held over from an
            // earlier list can't point past the new one.
            selectedProductIndex = 0

            when {
                filterType.equals("wheels", ignoreCase = true) -> {
                    tireSizeAdapter?.selectedIndex = position
                    tireSizeAdapter?.notifyDataSetChanged()

                    // The first call only sets hasLoaded, so the change label stays untouched for
                    // the initial selection and is set only for later user picks.
                    if (hasLoaded) {
                        binding.W.hide()
                        binding.W.text = "Wheel search changed"
                    } else {
                        hasLoaded = true
                    }

                    println("spTireDropdownClickedCount $selectedFilterIndex")
                    // toString() on a null name gives the text "null", so selectedSize is never
                    // null at this point and the fetch below always runs.
                    selectedSize = tireFilterItems?.get(position)?.name.toString().trim()
                    // Strips double quotes left at either end after trimming, so "\"20\"" becomes
                    // 20 before it is logged and sent.
                    selectedSize = selectedSize?.trim('\"')
                    println("SelectedSize ==> $selectedSize")

                    val params = Common.createEventBundle(
                        firebaseAnalytics,
                        sharedPrefManager,
                        "Visualizer",
                        "Visualizer",
                        "Click",
                        selectedSize
                    )
                    firebaseAnalytics.a(params, "visualizer_change_wheel_size")

                    // Counts wheel and suspension changes; the value printed above is the count
                    // before this pick.
                    selectedFilterIndex++
                    selectedSize?.let {
                        fetchFitmentProducts(true, false, it)
                    }
                }

                filterType.equals("tires", ignoreCase = true) -> {
                    tireSizeAdapter?.selectedIndex = position
                    tireSizeAdapter?.notifyDataSetChanged()

                    if (hasLoaded) {
                        binding.W.hide()
                        binding.W.text = "Tire search changed"
                    } else {
                        hasLoaded = true
                    }

                    // Tires are filtered locally from the loaded productList rather than fetched,
                    // and the match is exact and case-sensitive after trimming.
                    val tireSize = tireFilterItems?.get(position)?.name.toString().trim()

                    productList?.let { allProducts ->
                        filteredProducts = allProducts
                        filteredProducts = allProducts.filter {
                            it.productspec.size?.trim()
                                .equals(tireSize, ignoreCase = false)
                        }

                        // An empty match leaves the current product selection as it is.
                        if (filteredProducts.size > 0) selectInitialProduct()

                        println("tireSize viewViz $tireSize")

                        val tireParams = Common.createEventBundle(
                            firebaseAnalytics,
                            sharedPrefManager,
                            "Visualizer",
                            "Visualizer",
                            "Click",
                            tireSize
                        )
                        firebaseAnalytics.a(tireParams, "visualizer_change_tyre_size")

                        println("Position $selectedProductIndex")
                    }
                }

                filterType.equals("suspension", ignoreCase = true) -> {
                    suspensionAdapter?.selectedIndex = position
                    suspensionAdapter?.notifyDataSetChanged()

                    selectedSize = suspensionItems?.get(position)?.trim()
                    selectedSize = selectedSize?.trim('\"')
                    println("SelectedSize ==> $selectedSize")
                    println("SelectedSuspension ==> $selectedSize")

                    val suspensionParams = Common.createEventBundle(
                        firebaseAnalytics,
                        sharedPrefManager,
                        "Visualizer",
                        "Visualizer",
                        "Click",
                        selectedSize
                    )
                    firebaseAnalytics.a(suspensionParams, "visualizer_change_suspension_size")

                    selectedFilterIndex++
                    selectedSize?.let {
                        // selectedSuspension is only updated when the trimmed value is not null.
                        selectedSuspension = it
                        fetchFitmentProducts(false, true, it)
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
