/*
 * Maps each speed-rating dialog button to an action by caseIndex: 0 unchecks every box, 1
 * dismisses, and any other index saves the checked labels and then dismisses.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.view.View

class SpeedRatingClickListener(
    private val fragment: SpeedRatingFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                fragment.checkBoxes.forEach {
                    it.isChecked = false
                }
            }
            1 -> {
                fragment.dialog?.dismiss()
            }
            else -> {
                        val checkedOptions = fragment.checkBoxes.filter { it.isChecked }
                            .map { checkBox -> checkBox.text.toString() }
                        // The labels keep the order of checkBoxes, not the order in which they
                        // were ticked, joined with ", ".
                        fragment.mainViewModel.selectedSpeedRatings.value = checkedOptions.joinToString()
                        fragment.dialog?.dismiss()
                    }

        }
    }
}
