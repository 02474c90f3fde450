/*
 * Dispatches clicks from the visualizer screen using an integer code fixed at construction. Each
 * branch reads and changes state held on the fragment, such as selectedProductIndex, filteredList,
 * type and hasLoaded, and restyles views through fragment.binding. Codes 0 and 6 step forward and
 * back through filteredList, restyle the previous and next buttons, and rebind the product. Codes
 * 1, 8 and 9 and the else branch switch the active category, 2 toggles the filter panel, 3 and 5
 * show a placeholder message, and 4 and 7 open or close dialogs. The binding is read at click
 * time, so clicks must arrive while the fragment's view exists.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.highlight
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showMessage

/**
 * Click handler shared by the visualizer screen's buttons; [action] selects which button was pressed.
 */
class ViewVisualizeClickListener(
    private val fragment: ViewVisualizeFragment, private val action: Int
) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so behaviour depends only on action. Any code outside 0 to 9
     * falls into the else branch, which switches to tpms.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.logViewOtherProduct()
                val binding = fragment.binding
                binding.overlayView.hide()
                // Advances only while the current index is below the last index. With 3 products
                // at index 1, 2 > 1 holds and the index moves to 2. At index 2 the test fails, so
                // the click only logs and hides the overlay. An empty list gives -1, so no
                // non-negative index passes.
                if (fragment.filteredList.size - 1 > fragment.selectedProductIndex) {
                    // After a forward step a previous product exists, so the previous button takes
                    // its active look. The tirepros accent has its own active drawable, and every
                    // other colour uses the generic one.
                    if (fragment.colorRes == R.color.accent_tirepros) {
                        binding.previousButton.setBackgroundResource(R.drawable.step_button_active_tirepros)
                    } else {
                        binding.previousButton.background =
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.step_button_active)
                    }
                    binding.previousButton.setTextColor(
                        ContextCompat.getColorStateList(fragment.requireContext(), fragment.colorRes)
                    )

                    // The increment comes before the last-product check and before bindProduct, so
                    // both see the new index.
                    fragment.selectedProductIndex++
                    // Last product reached: switch the next button to its inactive look
                    if (fragment.filteredList.size - 1 == fragment.selectedProductIndex) {
                        binding.nextButton.setBackground(
                            ContextCompat.getDrawable(
                                fragment.requireContext(), R.drawable.step_button_inactive
                            )
                        )
                        binding.nextButton.setTextColor(
                            ContextCompat.getColorStateList(fragment.requireContext(), R.color.inactive_text)
                        )
                    }
                    fragment.bindProduct(fragment.filteredList)
                }
            }

            1 -> {
                // Switches to the suspension view. It builds a new SuspentionAdapter from
                // fragment.suspensionFitments, stores it on the fragment and attaches it to
                // wheelDiameterSpinner, the spinner the wheels branch also relabels.
                fragment.logChangeView("suspension")
                val binding = fragment.binding
                binding.overlayView.hide()
                fragment.hasLoaded = false
                fragment.type = "suspension"
                val valueListSuspensionFitment = fragment.suspensionFitments
                val adapter = SuspentionAdapter(fragment.requireContext(), valueListSuspensionFitment)
                fragment.suspensionAdapter = adapter
                binding.wheelDiameterSpinner.adapter = adapter
                binding.sizeFilterTitle.text = "Suspension:"
                binding.sizeFilterTitle.show()
                binding.wheelDiameterSpinner.show()
                binding.suspensionFilterTitle.show()
                binding.suspensionSpinner.show()
                binding.suspensionDropdownIcon.show()
                binding.diameterDropdownIcon.show()

                // The selected tab gets a colorRes background and a white icon. The other three
                // get a null background tint and a colorRes icon. Branch 9 repeats this pattern
                // for the wheels tab.
                binding.suspensionTab.backgroundTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.colorRes)
                binding.suspensionTab.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), R.color.surface_white)

                binding.tiresTab.backgroundTintList =
                    null
                binding.tiresTab.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.colorRes)

                binding.wheelsTab.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.colorRes)
                binding.wheelsTab.backgroundTintList =
                    null

                binding.tpmsTab.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.colorRes)
                binding.tpmsTab.backgroundTintList =
                    null

                // The results layout is shown here and hidden again below when there are no
                // fitments.
                binding.resultsLayout.show()
                println("valueListSuspensionFitment  " + valueListSuspensionFitment)

                // With no fitments, the product details, size, offset and add-to-cart views are
                // hidden and the no-results texts are shown. The year, make, model and trim are
                // read through ?., so a null vehicleRequest makes the template print "null" in
                // each slot, for example "0 Results for null null null null".
                if (valueListSuspensionFitment.isEmpty()) {
                    binding.resultsLayout.hide()
                    binding.noResultsTitle.show()
                    binding.noResultsMessage.show()
                    binding.resultsLayout.hide()
                    binding.productNameText.hide()
                    binding.productBrand.hide()
                    binding.retailPriceText.hide()
                    binding.specLabel.hide()
                    binding.productSpecText.hide()

                    binding.sizeLabel.hide()
                    binding.sizeValue.hide()

                    binding.offsetLabel.hide()
                    binding.offsetValue.hide()

                    binding.addToCartButton.hide()

                    binding.previousButton.highlight()
                    binding.nextButton.highlight()
                    binding.productInfoLayout.hide()
                    binding.overlayView.hide()
                    binding.resultsText.apply {
                        text = "0 Results for ${fragment.vehicleRequest?.year} ${fragment.vehicleRequest?.make} ${fragment.vehicleRequest?.model} ${fragment.vehicleRequest?.trim}"
                        isAllCaps = true
                    }
                }
            }

            2 -> {
                val binding = fragment.binding
                // GONE switches to shown. Any other visibility, VISIBLE or INVISIBLE, switches to
                // hidden.
                if (binding.filterPanel.visibility == View.GONE) {
                    binding.filterPanel.show()
                } else {
                    binding.filterPanel.hide()
                }

            }

            3 -> {
                fragment.showMessage("Not Yet Implemented")
            }

            4 -> {
                // A new dialog with the info_dialog layout is built on every click, and its
                // closeDialog image dismisses it.
                val dialog = Dialog(fragment.requireContext(), R.style.AppDialog)
                dialog.setContentView(R.layout.info_dialog)

                val closeButton = dialog.findViewById<ImageView>(R.id.closeDialog)
                closeButton.setOnClickListener { dialog.dismiss() }

                // The transparent window background lets the layout's own drawing show without the
                // default dialog frame.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                dialog.show()
            }

            5 -> {
                fragment.showMessage("Not Yet Implemented")
            }

            6 -> {
                fragment.logViewOtherProduct()
                val binding = fragment.binding
                binding.overlayView.hide()
                // Steps back only from an index above 0 that is still inside the list. With 3
                // products at index 2, the index moves to 1. At index 0 nothing changes beyond
                // logging and hiding the overlay.
                if (fragment.filteredList.size > fragment.selectedProductIndex && fragment.selectedProductIndex > 0) {

                    // A backward step leaves a next product, so the next button takes its active
                    // look, with the same tirepros special case as the forward branch.
                    if (fragment.colorRes == R.color.accent_tirepros) {
                        binding.nextButton.setBackgroundResource(R.drawable.step_button_active_tirepros)
                    } else {
                        binding.nextButton.background =
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.step_button_active)
                    }
                    binding.nextButton.setTextColor(
                        ContextCompat.getColorStateList(fragment.requireContext(), fragment.colorRes)
                    )

                    // The index is decremented before the zero check, so the previous button goes
                    // inactive on the step that lands on the first product.
                    fragment.selectedProductIndex--
                    // First product reached: switch the previous button to its inactive look
                    if (fragment.selectedProductIndex == 0) {

                        binding.previousButton.background =
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.step_button_inactive)
                        binding.previousButton.setTextColor(
                            ContextCompat.getColorStateList(fragment.requireContext(), R.color.inactive_text)
                        )

                    }

                    fragment.bindProduct(fragment.filteredList)
                }
            }

            7 -> {
                // Dismisses the fragment's image dialog if one is set, then locks the activity
                // back to portrait orientation.
                fragment.imageDialog?.dismiss()
                fragment.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            8 -> {
                // Sets type and clears hasLoaded, then calls setupTires, populateSizeSpinner,
                // applySuspensionFitment and observeProducts in that order. The tab restyling is
                // left to those fragment methods.
                fragment.logChangeView("tires")
                fragment.type = "tires"
                fragment.hasLoaded = false
                val binding = fragment.binding
                binding.overlayView.hide()
                fragment.setupTires()
                fragment.populateSizeSpinner()
                fragment.applySuspensionFitment()
                fragment.observeProducts()
            }

            9 -> {
                fragment.logChangeView("wheels")

                // selectedFilterIndex grows by one on every click of this tab, including repeat
                // clicks. No other branch here changes it.
                fragment.selectedFilterIndex++
                fragment.hasLoaded = false
                fragment.type = "wheels"
                val binding = fragment.binding

                binding.sizeFilterTitle.show()
                binding.wheelDiameterSpinner.show()
                binding.suspensionFilterTitle.show()
                binding.suspensionSpinner.show()
                binding.suspensionDropdownIcon.show()
                binding.diameterDropdownIcon.show()
                // The title comes from a string resource, while the suspension branch sets a
                // literal "Suspension:".
                binding.sizeFilterTitle.text = fragment.resources.getString(R.string.wheels_category_title)
                binding.wheelsTab.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.colorRes
                    )
                )
                binding.wheelsTab.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.surface_white
                    )
                )
                binding.tiresTab.setBackgroundTintList(null)
                binding.tiresTab.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.colorRes
                    )
                )
                binding.tpmsTab.setBackgroundTintList(null)
                binding.tpmsTab.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.colorRes
                    )
                )
                binding.suspensionTab.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.colorRes
                    )
                )
                binding.suspensionTab.setBackgroundTintList(null)
                // The spinner is repopulated only after type is set to "wheels".
                fragment.populateSizeSpinner()
                binding.overlayView.hide()

            }

            else -> {
                // The tpms case resets hasLoaded and hands all view setup to setupTpms, with no
                // tab restyling in this branch.
                fragment.logChangeView("tpms")
                val binding = fragment.binding
                binding.overlayView.hide()
                fragment.hasLoaded = false
                fragment.setupTpms()
            }
        }

    }
}
