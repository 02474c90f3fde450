/*
 * A bottom sheet that lists states through StatesAdapter, with a close icon tinted by brand.
 * stateList must be assigned before the view is created, because onCreateView hands it straight to
 * the adapter. UpdateData closes the sheet and passes the chosen value to selectedState on the
 * MainViewModel scoped to the activity, which the activity and other fragments share.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentStatesBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONArray

@AndroidEntryPoint
class StatesFragment : Hilt_StatesFragment() {

    private var _binding: FragmentStatesBinding? = null
    /**
     * Reading binding while _binding is null, such as before onCreateView, throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Reading this lateinit before the caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateList: JSONArray

    lateinit var adapter: StatesAdapter
    private lateinit var mainViewModel: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(false)
        savedInstanceState?.getString(STATE_LIST_KEY)?.let { stateList = JSONArray(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::stateList.isInitialized) {
            outState.putString(STATE_LIST_KEY, stateList.toString())
        }
    }

    private companion object {
        const val STATE_LIST_KEY = "stateList"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatesBinding.inflate(inflater, container, false)
        // Scoping the provider to requireActivity returns the activity's MainViewModel instance
        // rather than one owned by this fragment.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The bound reference ::UpdateData carries this fragment, so calling it through the
        // adapter acts on this sheet.
        adapter = StatesAdapter(::UpdateData, stateList, sharedPrefManager)
        binding.recyclerView.adapter = adapter

        binding.imageView.setOnClickListener {
            this.dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner and is removed when the sheet's view is
        // destroyed, even if the fragment lives on.
        mainViewModel.selectedState?.observe(viewLifecycleOwner) {
            PlateAnalyzer(this).onChanged(it)
        }

        // Any brand other than these two keeps the icon's default tint.
        val brand = sharedPrefManager.getWebsite()
        if (brand == "tirepros") {
            val color = ContextCompat.getColor(binding.root.context, R.color.orange)
            binding.imageView.imageTintList = ColorStateList.valueOf(color)
        } else if (brand == "atdonline") {
            val color = ContextCompat.getColor(binding.root.context, R.color.green)
            binding.imageView.imageTintList = ColorStateList.valueOf(color)
        }
    }

    fun UpdateData(value: String) {
        println("Selected State $value")
        // The safe call does nothing when the fragment has no dialog.
        this.dialog?.dismiss()
        // This depends on mainViewModel, which is only set once onCreateView has run.
        mainViewModel.selectedState.setValue(value)
    }
}
