/*
 * Handles the dialog's button clicks, choosing the action by caseIndex: 0 unchecks every box, 1
 * dismisses, 2 publishes the checked labels to the view model and then dismisses, and any other
 * index only dismisses. Cases 0-2 need a SeasonalDesignationFragment and other indices need a
 * TireTypesFragment, or the cast throws ClassCastException.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.view.View
import androidx.fragment.app.DialogFragment

class TireTypesClickListener(
    private val fragment: DialogFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // The cast also smart-casts fragment for the rest of the branch, which opens up
                // checkBoxes.
                fragment as SeasonalDesignationFragment
                fragment.checkBoxes.forEach {
                    it.isChecked = false
                }
            }
            1 -> {
                fragment as SeasonalDesignationFragment
                fragment.dialog?.dismiss()
            }
            2 -> {
                fragment as SeasonalDesignationFragment
                val checkedOptions = fragment.checkBoxes.filter { it.isChecked }
                    .map { checkBox -> checkBox.text.toString() }
                // The labels are joined with ", " in checkBoxes order, so checked boxes "A" and
                // "B" become "A, B".
                fragment.mainViewModel.selectedSeasonalDesignations.value = checkedOptions.joinToString()
                fragment.dialog?.dismiss()
            }
            else -> {
                fragment as TireTypesFragment
                fragment.dialog?.dismiss()
            }
        }
    }
}
