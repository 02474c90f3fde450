package com.syretor.atdmobileapp.ui.vehicle.positionandsize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSizeBinding
import com.syretor.atdmobileapp.models.vehicle.TrimOption
import com.syretor.atdmobileapp.ui.splash.ClickDispatchListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen dialog for the size the results show: the OE size, then the wheel diameters the
 * stored trim option offers at the position (positionText: "Front", "Rear" or "both"). The pick goes
 * to MainViewModel.selectedSizeLiveData as (shown text, size).
 */
@AndroidEntryPoint
class SizeFragment() : Hilt_SizeFragment() {

    // The opener's values go into the arguments, so that a dialog the system rebuilds still has them
    constructor(sizeValue: String, positionText: String, rearText: String) : this() {
        arguments = bundleOf("sizeValue" to sizeValue, "positionText" to positionText, "rearText" to rearText)
    }

    val sizeValue: String get() = arguments?.getString("sizeValue") ?: ""
    val positionText: String get() = arguments?.getString("positionText") ?: ""
    val rearText: String get() = arguments?.getString("rearText") ?: ""
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    private var _binding: FragmentSizeBinding? = null
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: SizeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSizeBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val onSizeClicked: (List<String>) -> Unit = { size ->
            mainViewModel.selectedSizeLiveData.value = size
            dialog?.dismiss()
        }
        adapter = SizeAdapter(onSizeClicked, sizeValue, sharedPrefManager)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sizes = ArrayList<String>()
        if (sizeValue.isNotEmpty()) {
            sizes.add(sizeValue)
        }
        val trimOption = sharedPrefManager.getTrimOption()?.let { Gson().fromJson(it, TrimOption::class.java) }
        for (position in trimOption?.position.orEmpty()) {
            // A vehicle without a staggered fitment has one fitment for both axles
            val fitment = when {
                positionText.equals("front", true) -> position.front ?: position.both
                positionText.equals("rear", true) -> position.rear ?: position.both
                else -> position.both
            }
            for (diameter in fitment?.wheeldiameteroptions?.wheeldiameter.orEmpty()) {
                if (diameter !in sizes) {
                    sizes.add(diameter)
                }
            }
        }
        adapter.submitList(sizes)
        // Mode 5 is the size picker's close button in ClickDispatchListener.
        binding.imageView.setOnClickListener(ClickDispatchListener(this, 5))
    }
}
