/*
 * Runs a full-screen filter dialog for quotes, where the user picks statuses, creators, modifiers
 * and a last-modified window, and then sends the result to the activity's shared MainViewModel.
 * onViewCreated reads the saved options from the view model, picks a colour theme from the stored
 * website, and wires the header, row, date and button views to FilterClickListener instances that
 * call back into this fragment. Each list tap goes through the adapter callback, which writes the
 * selection into pendingFilterOptions, pushes it back to the view model, and then recounts badges
 * and redraws the filter icon. applyFilters turns the chosen date option into a string map for
 * sendLiveDataT2 and closes the dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentQuotesFilterBinding
import com.syretor.atdmobileapp.models.myquotes.FilterOptionQuotes
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class QuotesFilterFragment : Hilt_QuotesFilterFragment() {
    /**
     * Set in onCreateView and read with !! everywhere, so every method that touches a view may run
     * only while the view exists.
     */
    var binding: FragmentQuotesFilterBinding? = null
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var mainViewModel: MainViewModel
    /**
     * Stays at the blue default unless onViewCreated matches a known website; each theme check in
     * this class compares against this blue value, and any other value picks the orange-theme
     * drawables.
     */
    var themeColor=R.color.blue_dark_type2
    var hasDateFilter = false
    var statusChanged = false
    var statusFilterCount = 0
    var createdByFilterCount = 0
    var modifiedByFilterCount = 0
    /**
     * Holds the sum of the three list counts once updateFilterCounts finishes; updateFilterIcon
     * reads it to choose the applied or plain icon.
     */
    var activeFilterCount = 0
    var customDateSelected=false
    var isDateFieldSet = false
    lateinit var filterOptionQuotes: FilterOptionQuotes
    /**
     * Starts as an empty options object but is replaced in onViewCreated by the same instance as
     * filterOptionQuotes, so edits through either field change one shared object.
     */
    var pendingFilterOptions: FilterOptionQuotes = FilterOptionQuotes()
    lateinit var adapter: FilterAdapter
    var dateFilterDismissed = false
    /**
     * applyFilters reads the last-modified icons only while this is true.
     */
    var dateFilterVisible = false
    var filtersChanged = false

    @JvmName("showDateFilterVisible")
    fun setDateFilterVisible(visible: Boolean) {
        if (visible) {
            binding!!.lastModifiedBadge.show()
            binding!!.lastModifiedCount.show()
            binding!!.lastModifiedCount.text = "1"
            dateFilterVisible = true
        } else {
            binding!!.lastModifiedBadge.hide()
            binding!!.lastModifiedCount.hide()
            binding!!.lastModifiedCount.text = ""
            dateFilterDismissed = false
        }
    }
    /**
     * statusChanged takes the value of the if expression: true when any list item is selected,
     * otherwise false. filtersChanged is set on both branches. For example, with activeFilterCount
     * 2 and the blue theme, the button shows ic_quotes_filter_applied.
     */
    fun updateFilterIcon() {
        statusChanged = if (activeFilterCount > 0) {
            if (themeColor==R.color.blue_dark_type2) {
                binding!!.filterButton.setImageResource(R.drawable.ic_quotes_filter_applied)
            } else{
                binding!!.filterButton.setImageResource(R.drawable.ic_tirepro_quotes_filter_applied)
            }
            true
        } else {
            binding!!.filterButton.setImageResource(R.drawable.ic_quotes_filter)
            false
        }
        filtersChanged = true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_quotes_filter, container, false)
        binding = FragmentQuotesFilterBinding.bind(view)
        // The title feature is requested here, before the dialog's content view is set, because
        // Android rejects feature requests made after that point.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        // Scoped to the activity, so this dialog and its host screen share one MainViewModel and
        // the same filter options.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding!!.root

    }
    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the dialog fills the whole screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT

        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        filterOptionQuotes = mainViewModel.filterOptionsQuotes
        pendingFilterOptions = filterOptionQuotes
        // The comparisons are case-sensitive: "ATDonline" matches neither branch and keeps the
        // default blue theme.
        if (sharedPrefManager.getWebsite().equals("atdonline", false)) {
            themeColor = R.color.blue_dark_type2
        } else if (sharedPrefManager.getWebsite().equals("tirepros", false)) {
            themeColor = R.color.orange_type2
        }
        // The single adapter callback handles taps from all three lists and uses the title to tell
        // which section the tapped item belongs to. The applied icon is shown at once, and
        // updateFilterIcon later puts back the plain icon if the tap left nothing selected.
        adapter = FilterAdapter(getString(R.string.status)) { title, item, position ->
            statusChanged = true
            filtersChanged = true
            // Show the filter-applied icon in the current theme
            if (themeColor==R.color.blue_dark_type2) {
                binding!!.filterButton.setImageResource(R.drawable.ic_quotes_filter_applied)
            } else{
                binding!!.filterButton.setImageResource(R.drawable.ic_tirepro_quotes_filter_applied)
            }

            if (title == getString(R.string.status)) {
                // Copy the selected state into the matching pending filter items
                pendingFilterOptions.status?.let { statusList ->
                    statusList.forEach {
                        // Matching is by exact, case-sensitive name, so every pending item with
                        // that name takes the tapped item's isSelected value.
                        if (it.name.equals(item.name, false)) it.isSelected = item.isSelected
                    }
                }
                // Order matters: the view model gets the edited options first, then the counts are
                // rebuilt, so updateFilterIcon below sees the new activeFilterCount.
                mainViewModel.updateFilterOptionsQuotes(pendingFilterOptions)
                updateFilterCounts()
                // The shared adapter receives the list of the section that was just edited,
                // replacing whatever list it showed before.
                adapter.submitList(pendingFilterOptions.status)
                adapter.notifyItemChanged(position)
                updateFilterIcon()
            } else if (title == getString(R.string.label_created_by)) {
                println("Created by modified")
                // Copy the selected state into the matching pending filter items
                pendingFilterOptions.createdBy?.let { createdByList ->
                    createdByList.forEach {
                        if (it.name.equals(item.name, false)) it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptionsQuotes(pendingFilterOptions)
                updateFilterCounts()
                adapter.submitList(pendingFilterOptions.createdBy)
                adapter.notifyItemChanged(position)
                updateFilterIcon()
            } else if (title == getString(R.string.modified_by)) {
                println("Modified by modified")
                // Copy the selected state into the matching pending filter items
                pendingFilterOptions.modifiedBy?.let { modifiedByList ->
                    modifiedByList.forEach {
                        if (it.name.equals(item.name, false)) it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptionsQuotes(pendingFilterOptions)
                updateFilterCounts()
                adapter.submitList(pendingFilterOptions.modifiedBy)
                adapter.notifyItemChanged(position)
                updateFilterIcon()
            }
        }
        adapter.selectedStyle=themeColor
        // Counts are built before the icon is first drawn, so a dialog reopened with saved
        // selections opens with badges and the applied icon already showing.
        updateFilterCounts()
        binding!!.statusHeader.setOnClickListener(FilterClickListener(this, 10))
        binding!!.lastModifiedHeader.setOnClickListener(FilterClickListener(this, 11))
        binding!!.createdByHeader.setOnClickListener(FilterClickListener(this, 12))
        binding!!.modifiedByHeader.setOnClickListener(FilterClickListener(this, 13))
        // Set up RecyclerViews with the same FilterAdapter instance
        binding!!.statusRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // All three RecyclerViews are given this same adapter, so the list each one shows is
        // whichever list was last passed to submitList.
        binding!!.statusRecyclerView.adapter = adapter
        binding!!.createdByRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.createdByRecyclerView.adapter = adapter
        binding!!.modifiedByRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.modifiedByRecyclerView.adapter = adapter

        binding!!.clearAllText.setOnClickListener(FilterClickListener(this, 8))
        binding!!.filterButton.setOnClickListener(FilterClickListener(this, 6))
        // This sets filtersChanged to true even when nothing has been touched yet.
        updateFilterIcon()

        // Restores the saved last-modified choice: each selected option gets the filled icon in
        // the current theme, and the badge shows "1". Only the icon image changes here, not its
        // tag.
        pendingFilterOptions.lastModified?.forEach { lastModifiedItem ->
            when (lastModifiedItem.name) {
                "None" -> {
                    // The inner check repeats the name already matched by the when branch, so in
                    // effect only isSelected == true decides it.
                    if (lastModifiedItem.name == "None" && lastModifiedItem.isSelected == true) {
                        if (themeColor==R.color.blue_dark_type2) {
                            binding!!.noneIcon.setImageResource(R.drawable.ic_engineer_filled)
                        } else{
                            binding!!.noneIcon.setImageResource(R.drawable.ic_tirepro_engineer_filled)
                        }
                        binding!!.lastModifiedBadge.show()
                        binding!!.lastModifiedCount.show()
                        binding!!.lastModifiedCount.text = "1"
                    }
                }
                "Last 24 Hours" -> {
                    if (lastModifiedItem.name == "Last 24 Hours" && lastModifiedItem.isSelected == true) {

                        if (themeColor==R.color.blue_dark_type2) {
                            binding!!.last24HoursIcon.setImageResource(R.drawable.ic_engineer_filled)
                        } else{
                            binding!!.last24HoursIcon.setImageResource(R.drawable.ic_tirepro_engineer_filled)
                        }
                        binding!!.lastModifiedBadge.show()
                        binding!!.lastModifiedCount.show()
                        binding!!.lastModifiedCount.text = "1"
                    }
                }
                "Last 7 Days" -> {
                    if (lastModifiedItem.name == "Last 7 Days" && lastModifiedItem.isSelected == true) {

                        if (themeColor==R.color.blue_dark_type2) {
                            binding!!.last7DaysIcon.setImageResource(R.drawable.ic_engineer_filled)
                        } else{
                            binding!!.last7DaysIcon.setImageResource(R.drawable.ic_tirepro_engineer_filled)
                        }
                        binding!!.lastModifiedBadge.show()
                        binding!!.lastModifiedCount.show()
                        binding!!.lastModifiedCount.text = "1"
                    }
                }
                "Last 30 Days" -> {
                    if (lastModifiedItem.name == "Last 30 Days" && lastModifiedItem.isSelected == true) {

                        if (themeColor==R.color.blue_dark_type2) {
                            binding!!.last30DaysIcon.setImageResource(R.drawable.ic_engineer_filled)
                        } else{
                            binding!!.last30DaysIcon.setImageResource(R.drawable.ic_tirepro_engineer_filled)
                        }
                        binding!!.lastModifiedBadge.show()
                        binding!!.lastModifiedCount.show()
                        binding!!.lastModifiedCount.text = "1"
                    }
                }
                "Specify Date Range" -> {
                    if (lastModifiedItem.name == "Specify Date Range" && lastModifiedItem.isSelected == true) {
                        if (themeColor==R.color.blue_dark_type2) {
                            binding!!.specifyDateRangeIcon.setImageResource(R.drawable.ic_engineer_filled)
                        } else{
                            binding!!.specifyDateRangeIcon.setImageResource(R.drawable.ic_tirepro_engineer_filled)
                        }
                        binding!!.lastModifiedBadge.show()
                        binding!!.lastModifiedCount.show()
                        binding!!.lastModifiedCount.text = "1"
                    }
                }
            }
        }
        binding!!.last7DaysRow.setOnClickListener(FilterClickListener(this, 9))
        binding!!.last24HoursRow.setOnClickListener(FilterClickListener(this, 5))
        binding!!.specifyDateRangeRow.setOnClickListener(FilterClickListener(this, 3))
        binding!!.last30DaysRow.setOnClickListener(FilterClickListener(this, 4))

        binding!!.noneRow.setOnClickListener(FilterClickListener(this, 1))

        // The end-date text and icon of the start-date layout share one listener code, and the
        // end-date layout's pair share another.
        listOf(binding!!.startDateLayout.endDate, binding!!.startDateLayout.icon).forEach {
            it.setOnClickListener(FilterClickListener(this, 14))

        }
        listOf(binding!!.endDateLayout.endDate, binding!!.endDateLayout.icon).forEach {
            it.setOnClickListener(FilterClickListener(this, 2))
        }
        binding!!.startDateLayout.startDate.setOnClickListener(FilterClickListener(this, 7))
        binding!!.endDateLayout.startDate.setOnClickListener(FilterClickListener(this, 15))

        binding!!.closeButton.setOnClickListener(FilterClickListener(this, 0))
        val colorStateList =
            ContextCompat.getColorStateList(requireContext(), themeColor)
        binding!!.closeButton.imageTintList = colorStateList
        val colorStateList1 =
            ContextCompat.getColorStateList(requireContext(), themeColor)
        binding!!.clearAllText.setTextColor(colorStateList1)
        val colorStateList2 =
            ContextCompat.getColorStateList(requireContext(), themeColor)
        binding!!.statusArrow.imageTintList = colorStateList2
        val colorStateList3 =
            ContextCompat.getColorStateList(requireContext(), themeColor)
        binding!!.lastModifiedArrow.imageTintList = colorStateList3

        // The indicator is always tinted red, whatever theme was chosen.
        val colorStateList4 =
            ContextCompat.getColorStateList(requireContext(), R.color.red_color)
        binding!!.indicatorView.backgroundTintList = colorStateList4
        val colorStateList11 =
            ContextCompat.getColorStateList(requireContext(), themeColor)
        binding!!.startDateLayout.endDate.setTextColor(colorStateList11)

        val colorStateList5 =
            ContextCompat.getColorStateList(requireContext(), themeColor)
        binding!!.createdByArrow.imageTintList = colorStateList5
        val colorStateList6 =
            ContextCompat.getColorStateList(requireContext(), themeColor)
        binding!!.modifiedByArrow.imageTintList = colorStateList6

    }

    /**
     * Collapses all four sections: each arrow gets the unselected tag and the next-arrow image,
     * and its options view is hidden.
     */
    fun resetFilterIcons() {
        binding!!.statusArrow.tag = getString(R.string.unselected_icon_tag)
        binding!!.statusRecyclerView.hide()
        binding!!.statusArrow.setImageResource(R.drawable.ic_next_arrow)
        binding!!.lastModifiedArrow.tag = getString(R.string.unselected_icon_tag)
        binding!!.lastModifiedOptions.hide()
        binding!!.lastModifiedArrow.setImageResource(R.drawable.ic_next_arrow)

        binding!!.createdByArrow.tag = getString(R.string.unselected_icon_tag)
        binding!!.createdByRecyclerView.hide()
        binding!!.createdByArrow.setImageResource(R.drawable.ic_next_arrow)

        binding!!.modifiedByArrow.tag = getString(R.string.unselected_icon_tag)
        binding!!.modifiedByRecyclerView.hide()
        binding!!.modifiedByArrow.setImageResource(R.drawable.ic_next_arrow)
    }

    /**
     * Items whose isSelected is null or false are not counted. As a side effect each match also
     * raises activeFilterCount, but updateFilterCounts overwrites that field with the plain sum
     * once all three lists are counted.
     */
    fun countSelectedItems(items: List<FilterItem>): Int {
        var count = 0
        for (item in items) {
            if (item.isSelected == true) {
                count++  // Increment count for each selected item
                activeFilterCount++
            }
        }
        return count
    }
    /**
     * A null list counts as zero and hides that section's badge. For example, status with 2
     * selected, createdBy with 1 and modifiedBy null gives counts 2, 1 and 0, shows two badges,
     * and sets activeFilterCount to 3.
     */
    fun updateFilterCounts() {
        // Each section's badge appears only when its count is above zero, and filtersChanged is
        // set only in that case.
        statusFilterCount = pendingFilterOptions.status?.let { countSelectedItems(it) } ?: 0
        if (statusFilterCount > 0) {
            binding!!.statusBadge.show()
            binding!!.statusCount.show()
            binding!!.statusCount.text = statusFilterCount.toString()
            filtersChanged = true
        } else {
            binding!!.statusBadge.hide()
            binding!!.statusCount.hide()
        }

        createdByFilterCount = pendingFilterOptions.createdBy?.let { countSelectedItems(it) } ?: 0
        if (createdByFilterCount > 0) {
            binding!!.createdByBadge.show()
            binding!!.createdByCount.show()
            binding!!.createdByCount.text = createdByFilterCount.toString()
            filtersChanged = true
        } else {
            binding!!.createdByBadge.hide()
            binding!!.createdByCount.hide()
        }

        modifiedByFilterCount = pendingFilterOptions.modifiedBy?.let { countSelectedItems(it) } ?: 0
        if (modifiedByFilterCount > 0) {
            binding!!.modifiedByBadge.show()
            binding!!.modifiedByCount.show()
            binding!!.modifiedByCount.text = modifiedByFilterCount.toString()
            filtersChanged = true
        } else {
            binding!!.modifiedByBadge.hide()
            binding!!.modifiedByCount.hide()
        }

        // This plain sum replaces whatever the side-effect increments in countSelectedItems added
        // while counting.
        activeFilterCount = statusFilterCount + createdByFilterCount + modifiedByFilterCount
    }
    fun clearLastModifiedSelections() {
        // Does nothing when lastModified is null. It changes only the data, not the row icons or
        // the badge.
        pendingFilterOptions.lastModified?.forEach { lastModifiedItem ->
            lastModifiedItem.isSelected = false
        }
    }

    fun applyFilters() {
        val hash = HashMap<String, String>()

        // The checks run in order, so the first icon tagged "selected" wins. The custom range is
        // used only when no preset icon is tagged. If the date filter was never made visible, the
        // result is 999 without reading any icon.
        val selectedDateIndex = if (dateFilterVisible) {
            when {
                binding!!.noneIcon.tag.equals("selected") -> 0
                binding!!.last24HoursIcon.tag.equals("selected") -> 1
                binding!!.last7DaysIcon.tag.equals("selected") -> 2
                binding!!.last30DaysIcon.tag.equals("selected") -> 3
                customDateSelected -> 4
                else -> 999
            }
        } else {
            999
        }

        // Index 0 (None) has no branch of its own and falls into else, so it sends the same "0"
        // key and empty dates as 999. For example, a tagged last7DaysIcon gives index 2 and sends
        // only LastModifiedKey "2", with no date entries.
        when (selectedDateIndex) {
            1 -> hash["LastModifiedKey"] = "1" // "Last 24 Hours"
            2 -> hash["LastModifiedKey"] = "2" // "Last 7 Days"
            3 -> hash["LastModifiedKey"] = "3" // "Last 30 Days"
            4 -> { // "Specify Date Range"
                hash["LastModifiedKey"] = "4"
                // The dates are sent as the displayed text of each layout's startDate view, taken
                // exactly as shown.
                hash["startDateSelected"] = binding!!.startDateLayout.startDate.text.toString()
                hash["endDateSelected"] = binding!!.endDateLayout.startDate.text.toString()
            }
            999 -> {
                hash["LastModifiedKey"] = "0"
                hash["startDateSelected"] = ""
                hash["endDateSelected"] = ""
            }
            else -> {
                hash["LastModifiedKey"] = "0"
                hash["startDateSelected"] = ""
                hash["endDateSelected"] = ""
            }
        }

        // The map is sent before the dialog closes. Only the last-modified selection goes into it,
        // because the list selections already reached the view model through the adapter callback.
        mainViewModel.sendLiveDataT2(hash)
        dialog?.dismiss()
    }

    fun showDatePicker(dateIndex: Int) {
        // The picker opens on today's date. Calendar.MONTH is zero-based, which is the form
        // DatePickerDialog expects, so no adjustment is needed.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // dateIndex is passed to FilterDatePickerListener together with this fragment, so the
        // listener can tell which date field the picked date is meant for.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            FilterDatePickerListener(this, dateIndex),
            year, month, day
        )
        datePickerDialog.show()
    }

    companion object
}
