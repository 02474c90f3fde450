/*
 * A bottom sheet that posts the label of the tapped radio option to the activity-scoped
 * MainViewModel and then closes itself. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.databinding.FragmentProductTypeBottomSheetBinding

/**
 * Bottom sheet for the tire category: the checked category's label goes to
 * MainViewModel.categoryLiveData, which the tires screen maps to its search category.
 */
class ProductTypeBottomSheet : BottomSheetDialogFragment() {
    var binding: FragmentProductTypeBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductTypeBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A cleared group reports -1, which finds no button, so nothing is posted.
        binding!!.categoryGroup.setOnCheckedChangeListener { _, checkedId ->
            val button = view.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            // The label text is posted exactly as shown, so changing the layout's labels changes
            // what the tires screen receives.
            ViewModelProvider(requireActivity())[MainViewModel::class.java].categoryLiveData.value = button.text.toString()
            // The sheet is dismissed right after posting, so each opening yields one choice.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
