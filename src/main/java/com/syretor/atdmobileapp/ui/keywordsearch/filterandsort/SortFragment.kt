/*
 * Sort dialog of the search results: lists the sort options with the current one marked; the
 * apply icon hands the chosen option to MainViewModel.sortOption and the close icon just closes.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSortBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SortFragment : Hilt_SortFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    lateinit var mainViewModel: MainViewModel
    private var binding: FragmentSortBinding? = null
    private var adapter: SortAdapter? = null

    // The option in force when the dialog opens, and whether one was chosen before.
    var currentSelectedSortOption: String? = null
    var sortFlag: Boolean = false

    // The option tapped in this dialog, applied by the apply icon.
    var selectedSortOption: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSortBinding.inflate(inflater, container, false)
        this.binding = binding
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        selectedSortOption = if (sortFlag) currentSelectedSortOption else null
        val adapter = SortAdapter(selectedSortOption, { option ->
            selectedSortOption = option
            this.adapter?.selectedValue = option
            this.adapter?.notifyDataSetChanged()
        }, sharedPrefManager)
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.submitList(
            listOf(
                getString(R.string.sort_brand),
                getString(R.string.sort_price_low),
                getString(R.string.sort_price_high),
                getString(R.string.sort_availability)
            )
        )
        binding.firstImageView.setOnClickListener(SortDialogClickListener(this, 0))
        binding.secondImageView.setOnClickListener(SortDialogClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
