/*
 * Keeps a parent checkbox and its child checkboxes in step when the parent is toggled, or
 * recolours a single checkbox. For actionType 0 to 4, five identical branches read stateList as
 * the stored child states and checkBoxList as the child boxes. Checking the parent checks every
 * child, while unchecking it clears them only when every stored state is still true. Any other
 * actionType reads stateList as the CheckBox to tint and checkBoxList as the
 * SeasonalDesignationFragment whose context and tintColor supply the colour. Both constructor
 * values are typed Any, so a value of the wrong type for its actionType fails with
 * ClassCastException only when the parent changes.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.product.tires.SeasonalDesignationFragment

/**
 * Checks or clears a group of child checkboxes from their parent checkbox; the last
 * actionType tints a SeasonalDesignationFragment checkbox instead.
 */
class CheckBoxGroupListener(@JvmField val actionType: Int, @JvmField val stateList: Any, @JvmField val checkBoxList: Any) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Runs on every change of the observed button; the button argument is never read, and
     * actionType alone picks the branch. If a ChildCheckBoxListener sharing the same state list
     * sets this parent to false after one child is unchecked, that child's stored state is already
     * false, so the guard below leaves the other children checked.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (actionType) {

            0 -> {
                // The casts are unchecked, so a wrong element type is not caught here; it fails
                // only when an element is read as Boolean or CheckBox.
                val mStateList: ArrayList<Boolean> = stateList as ArrayList<Boolean>
                val mCheckBoxList: List<CheckBox>? = checkBoxList as List<CheckBox>
                if (!isChecked) {
                    // Unchecking the parent clears the children only when all of them are still checked
                    var flag = true
                    // Stops at the first false state and leaves flag false. For states [true,
                    // false, true] the loop breaks at the second entry and no child is cleared,
                    // while for [true, true] flag stays true. An empty list also leaves flag true.
                    for (checked in mStateList) {
                        flag = checked
                        if (!flag) {
                            break
                        }
                    }
                    if (flag)
                        mCheckBoxList?.forEach {
                            it.isChecked = false
                        }
                } else {
                    // Setting isChecked on a child notifies that child's own listener only when
                    // its value actually changes, so already checked children trigger nothing.
                    mCheckBoxList?.forEach {
                        it.isChecked = true
                    }
                }
            }


            // Identical to actionType 0.
            1 -> {
                val mStateList: ArrayList<Boolean> = stateList as ArrayList<Boolean>
                val mCheckBoxList: List<CheckBox>? = checkBoxList as List<CheckBox>
                if (!isChecked) {
                    var flag = true
                    for (checked in mStateList) {
                        flag = checked
                        if (!flag) {
                            break
                        }
                    }
                    if (flag)
                        mCheckBoxList?.forEach {
                            it.isChecked = false
                        }
                } else {
                    mCheckBoxList?.forEach {
                        it.isChecked = true
                    }
                }
            }

            // Identical to actionType 0.
            2 -> {
                val mStateList: ArrayList<Boolean> = stateList as ArrayList<Boolean>
                val mCheckBoxList: List<CheckBox>? = checkBoxList as List<CheckBox>
                if (!isChecked) {
                    var flag = true
                    for (checked in mStateList) {
                        flag = checked
                        if (!flag) {
                            break
                        }
                    }
                    if (flag)
                        mCheckBoxList?.forEach {
                            it.isChecked = false
                        }
                } else {
                    mCheckBoxList?.forEach {
                        it.isChecked = true
                    }
                }
            }


            // Identical to actionType 0.
            3 -> {
                val mStateList: ArrayList<Boolean> = stateList as ArrayList<Boolean>
                val mCheckBoxList: List<CheckBox>? = checkBoxList as List<CheckBox>
                if (!isChecked) {
                    var flag = true
                    for (checked in mStateList) {
                        flag = checked
                        if (!flag) {
                            break
                        }
                    }
                    if (flag)
                        mCheckBoxList?.forEach {
                            it.isChecked = false
                        }
                } else {
                    mCheckBoxList?.forEach {
                        it.isChecked = true
                    }
                }
            }

            // Identical to actionType 0.
            4 -> {
                val mStateList: ArrayList<Boolean> = stateList as ArrayList<Boolean>
                val mCheckBoxList: List<CheckBox>? = checkBoxList as List<CheckBox>
                if (!isChecked) {
                    var flag = true
                    for (checked in mStateList) {
                        flag = checked
                        if (!flag) {
                            break
                        }
                    }
                    if (flag)
                        mCheckBoxList?.forEach {
                            it.isChecked = false
                        }
                } else {
                    mCheckBoxList?.forEach {
                        it.isChecked = true
                    }
                }
            }

            /**
             * Any other actionType value tints a SeasonalDesignationFragment checkbox
             */
            else -> {
                val mCheckBox = stateList as CheckBox
                val mThis = checkBoxList as SeasonalDesignationFragment
                // A checked box uses the fragment's tintColor resource, and an unchecked box
                // is tinted white. requireContext throws if the fragment is detached.
                if (isChecked) {
                    mCheckBox.buttonTintList =
                        ContextCompat.getColorStateList(mThis.requireContext(), mThis.tintColor)
                } else {
                    mCheckBox.buttonTintList =
                        ContextCompat.getColorStateList(mThis.requireContext(), R.color.white)
                }
            }
        }
    }
}
