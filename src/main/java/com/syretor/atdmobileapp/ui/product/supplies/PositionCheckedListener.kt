/*
 * Reports the type chosen in a picker dialog's radio group to the activity's MainViewModel and
 * closes the dialog. kind picks the LiveData: 0 the supplies type, 1 the tire type, otherwise the
 * wheel accessory type. The checked button's label is what is posted.
 */
package com.syretor.atdmobileapp.ui.product.supplies

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.syretor.atdmobileapp.MainViewModel

class PositionCheckedListener(
    private val view: View,
    private val fragment: DialogFragment,
    private val kind: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Clearing the group reports -1, which chooses nothing.
        val button = view.findViewById<RadioButton>(checkedId) ?: return
        val label = button.text.toString()
        val mainViewModel = ViewModelProvider(fragment.requireActivity())[MainViewModel::class.java]
        when (kind) {
            0 -> mainViewModel.suppliesTypeLiveData.value = label
            1 -> mainViewModel.typeLiveData.value = label
            else -> mainViewModel.wheelAccessoryTypeLiveData.value = label
        }
        fragment.dismiss()
    }
}
