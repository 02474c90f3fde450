/*
 * Keeps each speed-rating checkbox's tint in step with its checked state by calling
 * setCheckBoxTint on the fragment every time the box toggles. Every caseIndex, including values
 * outside 0-20, runs the same call, so the index never changes the result.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.widget.CheckBox
import android.widget.CompoundButton

/**
 * The listener holds its own checkBox reference instead of relying on the view passed to the
 * callback.
 */
class SpeedRatingCheckListener(
    private val fragment: SpeedRatingFragment,
    private val checkBox: CheckBox,
    private val caseIndex: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The stored checkBox is tinted, not buttonView, so the tint goes to the right box only if
     * this listener was attached to that same checkBox.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (caseIndex) {
            // The else branch covers any index above 20 too, so adding more boxes needs no new
            // branch.
            0 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            1 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            2 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            3 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            4 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            5 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            6 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            7 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            8 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            9 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            10 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            11 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            12 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            13 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            14 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            15 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            16 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            17 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            18 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            19 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            20 -> { fragment.setCheckBoxTint(checkBox, isChecked)}
            else -> {fragment.setCheckBoxTint(checkBox, isChecked)}
        }
    }
}
