package com.syretor.atdmobileapp.ui.vehicle.positionandsize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentPositionBinding
import com.syretor.atdmobileapp.ui.splash.ClickDispatchListener
import com.syretor.atdmobileapp.ui.vehicle.year.YearsAdapter
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen dialog for the wheel position the results show (both, front or rear); the pick is
 * posted to MainViewModel.selectedPositionLiveData and the previous one is marked.
 */
@AndroidEntryPoint
class PositionFragment : Hilt_PositionFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    private var _binding: FragmentPositionBinding? = null
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: YearsAdapter
    /** Set by the caller before the dialog is shown. */
    var prevSelectedPosition: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPositionBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val onPositionClicked: (String) -> Unit = { position ->
            mainViewModel.selectedPositionLiveData.value = position
            dialog?.dismiss()
        }
        adapter = YearsAdapter(onPositionClicked, prevSelectedPosition, sharedPrefManager)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The positions the results screen shows products for.
        adapter.submitList(listOf("both", "front", "rear"))
        // Mode 4 is the position picker's close button in ClickDispatchListener.
        binding.imageView.setOnClickListener(ClickDispatchListener(this, 4))
    }
}
