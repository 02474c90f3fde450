/*
 * Shows a full-screen dialog listing years for the user to pick. Whoever opens the dialog sets
 * yearsList; onSaveInstanceState and onCreate carry it across a rebuild. onCreateView hands the
 * list, plus the year already stored in SharedPrefManager, to YearsAdapter. A tap goes from the
 * adapter back to onYearClicked, which stores the year, pushes it into the activity-scoped
 * MainViewModel and closes the dialog. The close icon's tint follows the website setting.
 */
package com.syretor.atdmobileapp.ui.vehicle.year

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentYearBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class YearFragment : Hilt_YearFragment() {
    private var _binding: FragmentYearBinding? = null
    /**
     * Valid only while the view exists; reading it when _binding is null throws.
     */
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainViewModel
    lateinit var yearsList: List<String>
    private lateinit var adapter: YearsAdapter
    private lateinit var selectedYear: String
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds (rotation, process restore) gets its list back here.
        savedInstanceState?.getStringArrayList("yearsList")?.let { yearsList = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because Bundle stores only that list type. This line reads
        // yearsList too, so the list must already be set.
        outState.putStringArrayList("yearsList", ArrayList(yearsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentYearBinding.inflate(inflater, container, false)
        // Scoped to the activity, so other fragments of the same activity get this same instance;
        // that is how the chosen year reaches them.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Done while the view is being created, since a window feature cannot be requested after
        // content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.white_transparent)
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = linearLayoutManager
        val barndName = sharedPrefManager.getYear()
        // The stored year lets the adapter mark its matching row with the brand icon.
        adapter = YearsAdapter(::onYearClicked, barndName, sharedPrefManager)
        binding.recyclerView.adapter = adapter
        // yearsList is assigned by the opener, or restored in onCreate for a rebuilt dialog.
        adapter.submitList(yearsList)
        selectedYear = ""
        return binding.root
    }

    private fun onYearClicked(year: String) {
        selectedYear = year
        // apply() updates the in-memory value at once and writes to disk in the background.
        sharedPrefManager.sharedPreferences.edit().putString("selectedYear", year).apply()
        // setValue must run on the main thread, which holds because this is called from a row's
        // click listener.
        mainViewModel.yearLiveData.setValue(selectedYear)
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for width and height, so the dialog window fills the screen each time
        // it starts.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener { dismiss() }
        // Any other website value leaves the icon's default tint.
        when (sharedPrefManager.getWebsite()) {
            "tirepros" -> {
                val color = ContextCompat.getColor(binding.root.context, R.color.mahogany)
                binding.imageView.imageTintList = ColorStateList.valueOf(color)
            }

            "atdonline" -> {
                val color = ContextCompat.getColor(binding.root.context, R.color.gold)
                binding.imageView.imageTintList = ColorStateList.valueOf(color)
            }
        }

    }

    companion object
}
