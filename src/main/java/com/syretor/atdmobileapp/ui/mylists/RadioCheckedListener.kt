package com.syretor.atdmobileapp.ui.mylists

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import kotlin.jvm.internal.Ref

/**
 * Filter dialog of the lists screen: each change of the checked option stores its label in
 * [checkedLabel] (read by the Apply button), enables Apply and tints the checked option in the
 * store colour, the others in ash.
 */
class RadioCheckedListener(
    private val applyButton: TextView,
    private val fragment: MyListFragment,
    private val checkedLabel: Ref.ObjectRef<String>,
    private val radioName: RadioButton,
    private val radioModifiedDate: RadioButton,
    private val radioDateAdded: RadioButton,
    private val radioProductNumber: RadioButton
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val checked = group?.findViewById<RadioButton>(checkedId) ?: return
        checkedLabel.element = checked.text.toString().trim()
        applyButton.isEnabled = true
        applyButton.setTextColor(ContextCompat.getColor(fragment.requireActivity(), fragment.color))
        for (radio in listOf(radioName, radioModifiedDate, radioDateAdded, radioProductNumber)) {
            radio.buttonTintList = ContextCompat.getColorStateList(
                fragment.requireActivity(),
                if (radio == checked) fragment.color else R.color.ash
            )
        }
    }
}
