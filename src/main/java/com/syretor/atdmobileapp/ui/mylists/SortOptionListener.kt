/*
 * Reacts to a choice in the sort dialog's RadioGroup. It enables the OK text view tinted with
 * fragment.color, stores the trimmed label in the Ref shared with MyListFragment's OK handler, and
 * reassigns fragment.myLists in the chosen order. The chosen radio is tinted with fragment.color
 * and the other three ash. The new order appears only when the OK handler calls updateLists.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import kotlin.jvm.internal.Ref

class SortOptionListener(
    private val textView: TextView,
    private val fragment: MyListFragment,
    private val selectedLabel: Ref.ObjectRef<String>,
    private val nameAscRadio: RadioButton,
    private val nameDescRadio: RadioButton,
    private val countDescRadio: RadioButton,
    private val countAscRadio: RadioButton
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        textView.setEnabled(true)
        textView.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color))
        textView.setTextColor(ContextCompat.getColorStateList(fragment.requireActivity(), R.color.white))
        // The label text, not checkedId, decides the sort below, so it must equal one of the four
        // string resources.
        val rb = group?.findViewById<RadioButton>(checkedId) as RadioButton
        selectedLabel.element = rb.getText().toString().trim()

        if (selectedLabel.element == fragment.resources.getString(R.string.name_a_z)) {
            // Natural String order is case-sensitive and places null names first. For example,
            // "b", "A", "a" becomes "A", "a", "b". The sort is stable, so equal names keep their
            // previous order.
            fragment.myLists = fragment.myLists?.sortedBy { it.name }
            nameAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
            nameDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            countDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            countAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
        } else if (selectedLabel.element == fragment.resources.getString(R.string.name_z_a)) {
            fragment.myLists = fragment.myLists?.sortedByDescending { it.name }
            nameAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            nameDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
            countDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            countAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
        } else if (selectedLabel.element == fragment.resources.getString(R.string.highest)) {
            // Counts by products size, and a null products list counts as null. For example, sizes
            // 3, null, 5 become 5, 3, null here, and null, 3, 5 in the ascending branch below.
            fragment.myLists = fragment.myLists?.sortedByDescending { it.products?.size }
            nameAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            nameDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            countDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
            countAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
        } else if (selectedLabel.element == fragment.resources.getString(R.string.lowest)) {
            fragment.myLists = fragment.myLists?.sortedBy { it.products?.size }

            nameAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            nameDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            countDescRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), R.color.ash)
            countAscRadio.buttonTintList = ContextCompat.getColorStateList(fragment.requireActivity(), fragment.color)
        }
    }
}
