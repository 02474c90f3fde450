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
     * The action chosen at construction decides the branch and the clicked view is ignored, so one
     * listener type can serve every button as long as each gets its own action value.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.logViewOtherProduct()
                val binding = fragment.binding
                binding.overlayView.hide()
                // Advances only when a later product exists: with size 3 and index 1, 2 > 1 so the
                // index moves to 2, while at index 2 the test 2 > 2 fails and the click changes
                // nothing.
                if (fragment.filteredList.size - 1 > fragment.selectedProductIndex) {
                    // Moving forward makes the previous button usable again, so it gets an active
                    // background chosen by the current accent colour and then that accent as its
                    // text colour.
                    if (fragment.accentColorRes == 2131100272) {
                        binding.previousButton.setBackgroundResource(2131230860)
                    } else {
                        binding.previousButton.background =
                            ContextCompat.getDrawable(fragment.requireContext(), 2131230859)
                    }
                    binding.previousButton.setTextColor(
                        ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColorRes)
                    )

                    // The index moves before the last-product check so that check sees the new
                    // position; moving it after would leave the next button active on the final
                    // product.
                    fragment.selectedProductIndex++
                    // Last product reached: switch the next button to its inactive look
                    if (fragment.filteredList.size - 1 == fragment.selectedProductIndex) {
                        binding.nextButton.setBackground(
                            ContextCompat.getDrawable(
                                fragment.requireContext(), 2131230861
                            )
                        )
                        binding.nextButton.setTextColor(
                            ContextCompat.getColorStateList(fragment.requireContext(), 2131099764)
                        )
                    }
                    // Redraws the product panel for the updated selectedProductIndex.
                    fragment.selectInitialProduct()
                }
            }

            1 -> {
                fragment.logChangeView("suspension")
                val binding = fragment.binding
                binding.overlayView.hide()
                // Clearing hasLoaded and setting currentFilter before the adapter swap marks the
                // screen as switched to suspension.
                fragment.hasLoaded = false
                fragment.currentFilter = "suspension"
                val valueListSuspensionFitment = fragment.suspensionFitments
                // A new adapter is built from the current suspensionFitments on every click, so
                // the list shows whatever the fragment holds at the moment of the click.
                val adapter = SuspentionAdapter(fragment.requireContext(), valueListSuspensionFitment)
                fragment.suspensionAdapter = adapter
                binding.optionsRecyclerView.adapter = adapter
                binding.categoryTitle.text = "Suspension:"
                binding.categoryTitle.show()
                binding.optionsRecyclerView.show()
                binding.optionsHeader.show()
                binding.optionsContainer.show()
                binding.optionsDivider.show()
                binding.optionsFooter.show()

                // The suspension button takes the accent as a filled background and the other
                // category buttons drop their background tint and show the accent on the icon, so
                // only one category looks selected.
                binding.suspensionButton.backgroundTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColorRes)
                binding.suspensionButton.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), 2131100299)

                binding.tiresButton.backgroundTintList =
                    null
                binding.tiresButton.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColorRes)

                binding.wheelsButton.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColorRes)
                binding.wheelsButton.backgroundTintList =
                    null

                binding.tpmsButton.imageTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColorRes)
                binding.tpmsButton.backgroundTintList =
                    null

                // Results are shown first and hidden again below only when there are no suspension
                // fitments.
                binding.resultsLayout.show()
                println("valueListSuspensionFitment  " + valueListSuspensionFitment)

                // With no fitments every product detail view and the overlay are hidden and the
                // title reports zero results for the requested vehicle; each vehicle field prints
                // as "null" when vehicleRequest is null.
                if (valueListSuspensionFitment.isEmpty()) {
                    binding.resultsLayout.hide()
                    binding.noResultsImage.show()
                    binding.noResultsText.show()
                    binding.resultsLayout.hide()
                    binding.productTitle.hide()
                    binding.productBrand.hide()
                    binding.productPrice.hide()
                    binding.specLabel.hide()
                    binding.specValue.hide()

                    binding.sizeLabel.hide()
                    binding.sizeValue.hide()

                    binding.offsetLabel.hide()
                    binding.offsetValue.hide()

                    binding.buyButton.hide()

                    binding.previousButton.highlight()
                    binding.nextButton.highlight()
                    binding.productLayout.hide()
                    binding.overlayView.hide()
                    binding.resultsTitle.apply {
                        text = "0 Results for ${fragment.vehicleRequest?.year} ${fragment.vehicleRequest?.make} ${fragment.vehicleRequest?.model} ${fragment.vehicleRequest?.trim}"
                        isAllCaps = true
                    }
                }
            }

            2 -> {
                val binding = fragment.binding
                // Toggles the filter panel: GONE becomes shown and any other visibility, INVISIBLE
                // included, is hidden.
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
                // A fresh dialog is built on each click and is dismissed only through its close
                // button.
                val dialog = Dialog(fragment.requireContext(), 2132017896)
                dialog.setContentView(2131558657)

                val closeButton = dialog.findViewById<ImageView>(R.id.closeDialog)
                closeButton.setOnClickListener { dialog.dismiss() }

                // A transparent window background lets the layout's own shape show instead of the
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
                // Steps back only from an index above zero that is still inside the list; at index
                // 0, or when the list has shrunk to the index or below, the click changes nothing.
                if (fragment.filteredList.size > fragment.selectedProductIndex && fragment.selectedProductIndex > 0) {

                    // Moving back makes the next button usable again, mirroring the restyle that
                    // the forward branch gives the previous button.
                    if (fragment.accentColorRes == 2131100272) {
                        binding.nextButton.setBackgroundResource(2131230860)
                    } else {
                        binding.nextButton.background =
                            ContextCompat.getDrawable(fragment.requireContext(), 2131230859)
                    }
                    binding.nextButton.setTextColor(
                        ContextCompat.getColorStateList(fragment.requireContext(), fragment.accentColorRes)
                    )

                    // Decrementing first lets the zero check below catch the step that lands on
                    // the first product.
                    fragment.selectedProductIndex--
                    // First product reached: switch the previous button to its inactive look
                    if (fragment.selectedProductIndex == 0) {

                        binding.previousButton.background =
                            ContextCompat.getDrawable(fragment.requireContext(), 2131230861)
                        binding.previousButton.setTextColor(
                            ContextCompat.getColorStateList(fragment.requireContext(), 2131099764)
                        )

                    }

                    // Redraws the product panel for the decremented selectedProductIndex.
                    fragment.selectInitialProduct()
                }
            }

            7 -> {
                // Closes the image dialog when one exists and returns the activity to portrait
                // orientation.
                fragment.imageDialog?.dismiss()
                fragment.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            8 -> {
                fragment.logChangeView("tires")
                fragment.currentFilter = "tires"
                fragment.hasLoaded = false
                val binding = fragment.binding
                binding.overlayView.hide()
                // The tires view and size adapter are set up before the data fetch and the filter
                // observation begin.
                fragment.setupTiresView()
                fragment.setupTireSizeAdapter()
                fragment.fetchSuspensionData()
                fragment.observeFilterItems()
            }

            9 -> {
                fragment.logChangeView("wheels")

                // selectedFilterIndex grows by one on every wheels click and is never reset here.
                fragment.selectedFilterIndex++
                fragment.hasLoaded = false
                fragment.currentFilter = "wheels"
                val binding = fragment.binding

                binding.categoryTitle.show()
                binding.optionsRecyclerView.show()
                binding.optionsHeader.show()
                binding.optionsContainer.show()
                binding.optionsDivider.show()
                binding.optionsFooter.show()
                binding.categoryTitle.text = fragment.resources.getString(2131952365)
                // Marks wheels as the selected category with the same tint scheme the suspension
                // branch uses.
                binding.wheelsButton.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.accentColorRes
                    )
                )
                binding.wheelsButton.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        2131100299
                    )
                )
                binding.tiresButton.setBackgroundTintList(null)
                binding.tiresButton.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.accentColorRes
                    )
                )
                binding.tpmsButton.setBackgroundTintList(null)
                binding.tpmsButton.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.accentColorRes
                    )
                )
                binding.suspensionButton.setImageTintList(
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        fragment.accentColorRes
                    )
                )
                binding.suspensionButton.setBackgroundTintList(null)
                fragment.setupTireSizeAdapter()
                binding.overlayView.hide()

            }

            else -> {
                fragment.logChangeView("tpms")
                val binding = fragment.binding
                binding.overlayView.hide()
                fragment.hasLoaded = false
                fragment.setupTpmsView()
            }
        }

    }
}
