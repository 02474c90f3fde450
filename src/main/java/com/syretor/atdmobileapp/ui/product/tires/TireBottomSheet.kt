/*
 * A bottom sheet whose Apply button reads the typed size, posts it to the activity-scoped
 * MainViewModel when it is not blank, and closes the sheet.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.databinding.FragmentTireBottomSheetBinding

/**
 * Bottom sheet for the tire size: Apply posts the entered size to MainViewModel.sizeLiveData,
 * which the tires screen shows in its size row.
 */
class TireBottomSheet : BottomSheetDialogFragment() {
    var binding: FragmentTireBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTireBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.applyButton.setOnClickListener {
            // The text is trimmed first, so input of only spaces becomes empty.
            val size = binding!!.sizeEditText.text.toString().trim()
            // Empty input posts nothing and leaves the earlier size in place; the sheet still
            // closes.
            if (size.isNotEmpty()) {
                ViewModelProvider(requireActivity())[MainViewModel::class.java].sizeLiveData.value = size
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding; the Apply handler only runs while the view exists.
        binding = null
    }
}
