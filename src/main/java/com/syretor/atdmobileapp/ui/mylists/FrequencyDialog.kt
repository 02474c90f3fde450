/*
 * Fills a list with four fixed frequency types, checks the one the parent form currently holds,
 * and on a tap passes the type on before closing. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.databinding.FragmentFrequencyDialogBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Picks the recurring frequency type of the list being created or edited; the chosen type goes to
 * [onFrequencySelected] and the dialog closes.
 */
@AndroidEntryPoint
class FrequencyDialog(private val onFrequencySelected: (String) -> Unit = {}) : Hilt_FrequencyDialog() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    private var binding: FragmentFrequencyDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asked for before the dialog gets its content view, which a window feature requires.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentFrequencyDialogBinding.inflate(inflater, container, false)
        binding!!.closeButton.setOnClickListener { dismiss() }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = FrequencyAdapter(
            listOf("DAYS", "WEEKS", "MONTHS", "YEARS"),
            (parentFragment as? CreateMyListFragment)?.recurringFrequencyType
        ) { type ->
            onFrequencySelected(type)
            dismiss()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone; the non-null assertions above hold only while it exists.
        binding = null
    }
}
