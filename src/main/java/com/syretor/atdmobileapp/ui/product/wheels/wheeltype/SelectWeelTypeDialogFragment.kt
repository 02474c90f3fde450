/*
 * The wheels screen's filter picker. The "type" argument names the filter: category, width,
 * diameter, bolt pattern, finish, offset, seasonal designation or filters. Single-choice filters
 * post the tapped option to the shared UpdateViewModel through GarageItemClickListener and close;
 * multi-choice filters keep the checked options in their adapter, show the count, and post the
 * list on Apply.
 */
package com.syretor.atdmobileapp.ui.product.wheels.wheeltype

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
import com.syretor.atdmobileapp.databinding.FragmentSelectWeelTypeBinding
import com.syretor.atdmobileapp.ui.product.wheels.UpdateViewModel
import com.syretor.atdmobileapp.ui.product.wheels.lugsboltscircles.LugsBoltsCircleAdapter
import com.syretor.atdmobileapp.ui.product.wheels.offsetdescription.OffsetDescriptionAdapter
import com.syretor.atdmobileapp.ui.product.wheels.seasonaldescription.SeasonalDesignationAdapter
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills sharedPrefManager on attach, before onViewCreated reads the website from it.
 */
@AndroidEntryPoint
class SelectWeelTypeDialogFragment : Hilt_SelectWeelTypeDialogFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Nullable rather than throwing: updateSelectionCount uses safe calls, so a count update after
     * the view is gone is dropped.
     */
    var binding: FragmentSelectWeelTypeBinding? = null
    private lateinit var updateViewModel: UpdateViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Stays at the background colour unless the website equals "tirepros" exactly, with
     * case-sensitive matching.
     */
    private var tintColorRes = R.color.background_color

    // The checked options of a multi-choice filter, posted on Apply
    private var checkedItems = ArrayList<String>()

    /**
     * With no arguments or no "type" key, the dialog falls back to the category picker.
     */
    val type: String
        get() = arguments?.getString(TYPE) ?: CATEGORY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The no-title feature is requested here because a window feature must be requested before
        // the window gets its content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentSelectWeelTypeBinding.inflate(inflater, container, false)
        // The wheels screen keeps its selections in the activity's UpdateViewModel.
        updateViewModel = ViewModelProvider(requireActivity())[UpdateViewModel::class.java]
        // Activity-scoped, so primaryFilters and filtersUpdated are the ones the wheels screen
        // sees.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart so the dialog window exists; it then fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (sharedPrefManager.getWebsite().equals("tirepros", false)) {
            tintColorRes = R.color.blue
        }
        binding!!.closeIcon.setOnClickListener { dismiss() }
        binding!!.applyButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)
        binding!!.optionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dialog = requireDialog()
        val activity = requireActivity()
        // A mutable copy of the string array for this type; optionsFor and titleFor map unknown
        // types to the category array and title.
        val options = ArrayList(resources.getStringArray(optionsFor(type)).toList())
        binding!!.titleText.text = getString(titleFor(type))
        binding!!.optionsRecyclerView.adapter = when (type) {
            WIDTH -> {
                // checkedItems is assigned before the adapter is built and that same list is
                // passed in, since apply() posts this list.
                checkedItems = selected(updateViewModel.sizesLiveData.value)
                WheelsWidthAdapter(options, updateViewModel, dialog, this, checkedItems, activity, tintColorRes)
            }
            DIAMETER -> {
                checkedItems = selected(updateViewModel.productsLiveData.value)
                DiameterAdapter(options, updateViewModel, dialog, this, checkedItems, activity, tintColorRes)
            }
            FINISH -> {
                checkedItems = selected(updateViewModel.filtersLiveData.value)
                FinishAdapter(options, updateViewModel, dialog, this, checkedItems, activity, tintColorRes)
            }
            FILTERS -> {
                // A copy, so changes made in the dialog leave mainViewModel.primaryFilters
                // untouched until Apply.
                checkedItems = ArrayList(mainViewModel.primaryFilters)
                FinishAdapter(options, updateViewModel, dialog, this, checkedItems, activity, tintColorRes)
            }
            // Single-choice adapters receive the current selection through selected() and the
            // dialog so they can close it themselves.
            BOLT_PATTERN -> LugsBoltsCircleAdapter(options, updateViewModel, dialog, selected(updateViewModel.brandsLiveData.value), activity, tintColorRes)
            OFFSET -> OffsetDescriptionAdapter(options, updateViewModel, dialog, selected(updateViewModel.loadingLiveData.value), activity, tintColorRes)
            SEASONAL -> SeasonalDesignationAdapter(options, updateViewModel, dialog, selected(updateViewModel.errorLiveData.value), activity, tintColorRes)
            else -> WheelsTypeAdapter(options, updateViewModel, dialog, updateViewModel.resultLiveData.value as? String, activity, tintColorRes)
        }
        // Only the four multi-choice types get the count and the Apply button; every other type
        // hides both.
        if (type in listOf(WIDTH, DIAMETER, FINISH, FILTERS)) {
            // The preselected count shows at once; for example two stored widths display "2
            // selected".
            updateSelectionCount(checkedItems.size.toString(), false)
            binding!!.applyButton.setOnClickListener { apply() }
        } else {
            binding!!.countText.hide()
            binding!!.applyButton.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Shows how many options are checked; clear empties the count text.
    fun updateSelectionCount(count: String, clear: Boolean) {
        // For example count "3" shows "3 selected"; clear set to true shows an empty text whatever
        // count is passed.
        binding?.countText?.text = if (clear) "" else "$count selected"
    }

    private fun apply() {
        // Copied so later edits to checkedItems cannot change the list already posted.
        val values = ArrayList(checkedItems)
        when (type) {
            // Plain value assignment is done on the main thread, which is where the click handler
            // runs.
            WIDTH -> updateViewModel.sizesLiveData.value = values
            DIAMETER -> updateViewModel.productsLiveData.value = values
            FINISH -> updateViewModel.filtersLiveData.value = values
            else -> {
                mainViewModel.primaryFilters.clear()
                mainViewModel.primaryFilters.addAll(values)
                // primaryFilters is replaced in place, then filtersUpdated is set to true to tell
                // observers that the list changed.
                mainViewModel.filtersUpdated.value = true
            }
        }
        dismiss()
    }

    /**
     * Normalises a stored selection: a list keeps only its String elements (a list of "8" and 9
     * gives ["8"]), a non-empty String becomes a one-item list, and null, an empty String or any
     * other value gives an empty list.
     */
    private fun selected(value: Any?): ArrayList<String> = when (value) {
        is List<*> -> ArrayList(value.filterIsInstance<String>())
        is String -> if (value.isEmpty()) ArrayList() else arrayListOf(value)
        else -> ArrayList()
    }

    private fun optionsFor(type: String): Int = when (type) {
        WIDTH -> R.array.wheel_widths
        DIAMETER -> R.array.wheel_diameters
        FINISH -> R.array.wheel_finishes
        FILTERS -> R.array.wheel_filters
        BOLT_PATTERN -> R.array.wheel_bolt_patterns
        OFFSET -> R.array.wheel_offsets
        SEASONAL -> R.array.wheel_seasonal_designations
        else -> R.array.wheel_categories
    }

    private fun titleFor(type: String): Int = when (type) {
        WIDTH -> R.string.wheel_width_filter
        DIAMETER -> R.string.wheel_diameter_filter
        FINISH -> R.string.atd_finish_filter
        FILTERS -> R.string.filters_title
        BOLT_PATTERN -> R.string.bolt_pattern_filter
        OFFSET -> R.string.offset_Description_filter
        SEASONAL -> R.string.seasonal_designation_filter
        else -> R.string.wheels_category_title
    }

    /**
     * TYPE is the argument key; the other values select the options array, the title, the adapter
     * and the LiveData target.
     */
    companion object {
        const val TYPE = "type"
        const val CATEGORY = "category"
        const val WIDTH = "width"
        const val DIAMETER = "diameter"
        const val BOLT_PATTERN = "boltPattern"
        const val FINISH = "finish"
        const val OFFSET = "offset"
        const val SEASONAL = "seasonal"
        const val FILTERS = "filters"
    }
}
