/*
 * Shows a borderless, full-screen picker whose rows come from valueListSuspensionFitment. The
 * caller must set that list and currentSelectedValue before the view is created. A tap records the
 * value, posts it to the activity-scoped view model and closes the dialog.
 */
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
import com.syretor.atdmobileapp.databinding.FragmentValueSelectBinding
import com.syretor.atdmobileapp.ui.splash.ClickDispatchListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen dialog listing the suspension fitment values; the pick is posted to the activity's
 * MainViewModel.selectedValueLiveData, which the results screen observes.
 */
@AndroidEntryPoint
class ValueSelectFragment : Hilt_ValueSelectFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    private var _binding: FragmentValueSelectBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: ValueAdapter
    /** Set by the caller before the dialog is shown. */
    var valueListSuspensionFitment: List<String> = emptyList()
    /**
     * This is passed to the adapter once, in onCreateView. Setting it after that does not change
     * which row the adapter was given.
     */
    var currentSelectedValue: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentValueSelectBinding.inflate(inflater, container, false)
        // Scoping to requireActivity gives this dialog the same MainViewModel instance as the
        // other screens, so their observers receive the posted value.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // A window feature must be requested before the dialog gets its content, which is why this
        // runs in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The value is posted before dismiss, so observers get it even though the dialog closes.
        val onValueClicked: (String) -> Unit = { value ->
            currentSelectedValue = value
            mainViewModel.selectedValueLiveData.value = value
            dialog?.dismiss()
        }
        adapter = ValueAdapter(onValueClicked, currentSelectedValue, sharedPrefManager)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // By this point super.onStart has shown the dialog, so the full-screen size applies to the
        // live window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty list shows no rows.
        adapter.submitList(valueListSuspensionFitment)
        // Mode 6 is the value picker's close button in ClickDispatchListener.
        binding.imageView.setOnClickListener(ClickDispatchListener(this, 6))
    }
}
