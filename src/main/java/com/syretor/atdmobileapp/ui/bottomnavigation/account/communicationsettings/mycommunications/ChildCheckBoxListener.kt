/*
 * Records a child checkbox's new state in the shared checkedStates list at position. It then
 * checks the parent only if every box in siblingCheckBoxes is checked, and unchecks it otherwise.
 * All five actionType branches run the same three steps.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import android.widget.CheckBox
import android.widget.CompoundButton

/**
 * Stores the child checkbox state and checks the parent only when every sibling is checked.
 */
class ChildCheckBoxListener(
    @JvmField val checkedStates: MutableList<Boolean>,
    @JvmField val position: Int,
    @JvmField val childCheckBox: CheckBox,
    @JvmField val parentCheckBox: CheckBox,
    @JvmField val siblingCheckBoxes: List<CheckBox>,
    @JvmField val actionType: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (actionType) {

            0 -> {
                // Reads childCheckBox.isChecked rather than the isChecked argument; a position
                // outside checkedStates throws IndexOutOfBoundsException.
                checkedStates[position] = childCheckBox.isChecked
                // all returns true for an empty list, so with no siblings the parent is checked.
                // With three siblings of which two are checked it returns false, and the parent is
                // cleared.
                val allChecked = siblingCheckBoxes.all { it.isChecked }
                parentCheckBox.isChecked = allChecked
            }

            1 -> {
                checkedStates[position] = childCheckBox.isChecked
                val allChecked = siblingCheckBoxes.all { it.isChecked }
                parentCheckBox.isChecked = allChecked
            }

            2 -> {
                checkedStates[position] = childCheckBox.isChecked
                val allChecked = siblingCheckBoxes.all { it.isChecked }
                parentCheckBox.isChecked = allChecked
            }

            3 -> {
                checkedStates[position] = childCheckBox.isChecked
                val allChecked = siblingCheckBoxes.all { it.isChecked }
                parentCheckBox.isChecked = allChecked
            }

            else -> {
                checkedStates[position] = childCheckBox.isChecked
                val allChecked = siblingCheckBoxes.all { it.isChecked }
                parentCheckBox.isChecked = allChecked
            }
        }
    }
}
