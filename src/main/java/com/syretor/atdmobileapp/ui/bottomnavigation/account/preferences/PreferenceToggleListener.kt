/*
 * Keeps a preferences screen's checkboxes in step with its stored preference object. Each listener
 * instance is bound to one checkbox through caseIndex. On a toggle, it flags the fragment as
 * having unsaved changes and writes the new checked value into the matching field of
 * storedUserPreferences. It then recolours that checkbox's button tint. It reads and writes the
 * fragment's binding, flags and checkedTintColor directly, so it must only fire while binding is
 * non-null.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import com.syretor.atdmobileapp.R

import android.widget.CompoundButton

import androidx.core.content.ContextCompat

class PreferenceToggleListener(private val fragment : PreferencesFragment, private val caseIndex : Int) : CompoundButton.OnCheckedChangeListener {
    // R.color.toggle_off_tint is the colour resource used as tint while a toggle is unchecked
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // caseIndex selects the checkbox: 0 is product cost, 1 order cut-off and 2 start of
        // business. Any other value, including a negative one, falls to end of business.
        when (caseIndex) {
            0 -> {
                fragment.preferencesChanged = true
                // Only the product cost case also sets productCostChanged, so the fragment can
                // tell this change apart from the other three.
                fragment.productCostChanged = true
                fragment.storedUserPreferences.showProductCost = isChecked
                // The tint follows the checkbox's own current state: the fragment's
                // checkedTintColor when checked, the fixed toggle_off_tint resource when
                // unchecked.
                if (fragment.binding!!.showProductCostCheckBox.isChecked) {
                    fragment.binding!!.showProductCostCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), fragment.checkedTintColor)
                } else {
                    fragment.binding!!.showProductCostCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.toggle_off_tint)
                }
            }
            1 -> {
                fragment.preferencesChanged = true
                fragment.storedUserPreferences.orderCutOff = isChecked
                if (fragment.binding!!.orderCutOffCheckBox.isChecked) {
                    fragment.binding!!.orderCutOffCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), fragment.checkedTintColor)
                } else {
                    fragment.binding!!.orderCutOffCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.toggle_off_tint)
                }
            }
            2 -> {
                fragment.preferencesChanged = true
                fragment.storedUserPreferences.startOfBusiness = isChecked
                if (fragment.binding!!.startOfBusinessCheckBox.isChecked) {
                    fragment.binding!!.startOfBusinessCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), fragment.checkedTintColor)
                } else {
                    fragment.binding!!.startOfBusinessCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.toggle_off_tint)
                }
            }
            else -> {
                // Reached for every caseIndex other than 0, 1 or 2, so an unexpected index still
                // edits endOfBusiness.
                fragment.preferencesChanged = true
                fragment.storedUserPreferences.endOfBusiness = isChecked
                if (fragment.binding!!.endOfBusinessCheckBox.isChecked) {
                    fragment.binding!!.endOfBusinessCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), fragment.checkedTintColor)
                } else {
                    fragment.binding!!.endOfBusinessCheckBox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.toggle_off_tint)
                }
            }
        }
    }
}
