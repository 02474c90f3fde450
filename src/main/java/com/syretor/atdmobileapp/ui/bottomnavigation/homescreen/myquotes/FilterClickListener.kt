package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.show

/**
 * The quotes filter dialog's controls, told apart by the code QuotesFilterFragment gives each view:
 * 0 close; 1, 5, 9, 4 and 3 the last-modified rows (none, 24 hours, 7 days, 30 days, date range);
 * 7 and 14 the start date, 15 and 2 the end date; 6 apply; 8 clear all; 10 to 13 open or close
 * the status, last-modified, created-by and modified-by sections.
 */
class FilterClickListener(private val fragment: QuotesFilterFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.binding!!
        when (action) {
            0 -> fragment.dialog?.dismiss()
            1 -> selectLastModified(0)
            5 -> selectLastModified(1)
            9 -> selectLastModified(2)
            4 -> selectLastModified(3)
            3 -> selectLastModified(4)
            7, 14 -> fragment.showDatePicker(0)
            2, 15 -> fragment.showDatePicker(1)
            6 -> fragment.applyFilters()
            8 -> clearAll()
            10 -> toggleSection(binding.statusArrow, binding.statusRecyclerView, fragment.getString(R.string.status), fragment.pendingFilterOptions.status)
            11 -> toggleSection(binding.lastModifiedArrow, binding.lastModifiedOptions, null, null)
            12 -> toggleSection(binding.createdByArrow, binding.createdByRecyclerView, fragment.getString(R.string.label_created_by), fragment.pendingFilterOptions.createdBy)
            13 -> toggleSection(binding.modifiedByArrow, binding.modifiedByRecyclerView, fragment.getString(R.string.modified_by), fragment.pendingFilterOptions.modifiedBy)
        }
    }

    /**
     * Opens a closed section (closing the others first) and closes an open one. A list section hands
     * its items to the shared adapter under its title.
     */
    private fun toggleSection(arrow: ImageView, content: View, title: String?, items: List<FilterItem>?) {
        val wasClosed = arrow.tag == fragment.getString(R.string.unselected_icon_tag)
        fragment.resetFilterIcons()
        if (wasClosed) {
            arrow.tag = "selected"
            arrow.setImageResource(R.drawable.ic_searchdown_arrow)
            content.show()
            if (title != null && content is RecyclerView) {
                fragment.adapter.title = title
                fragment.adapter.filterList = items.orEmpty()
                fragment.adapter.submitList(items.orEmpty())
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Marks one last-modified choice (0 none ... 4 date range): its icon is filled and tagged
     * "selected", the others are cleared, and the stored choice follows.
     */
    private fun selectLastModified(index: Int) {
        val binding = fragment.binding!!
        val icons = listOf(binding.noneIcon, binding.last24HoursIcon, binding.last7DaysIcon, binding.last30DaysIcon, binding.specifyDateRangeIcon)
        icons.forEachIndexed { i, icon ->
            if (i == index) {
                icon.setImageResource(if (fragment.themeColor == R.color.blue_dark_type2) R.drawable.ic_engineer_filled else R.drawable.ic_tirepro_engineer_filled)
                icon.tag = "selected"
            } else {
                icon.setImageResource(R.drawable.radio_unselected)
                icon.tag = fragment.getString(R.string.unselected_icon_tag)
            }
        }
        fragment.clearLastModifiedSelections()
        fragment.pendingFilterOptions.lastModified?.getOrNull(index)?.isSelected = true
        fragment.customDateSelected = index == 4
        fragment.hasDateFilter = index != 0
        fragment.setDateFilterVisible(true)
        fragment.mainViewModel.updateFilterOptionsQuotes(fragment.pendingFilterOptions)
    }

    /**
     * Clears every choice of every section, the dates, the badges and the applied-filter icon.
     */
    private fun clearAll() {
        val binding = fragment.binding!!
        val options = fragment.pendingFilterOptions
        listOf(options.status, options.createdBy, options.modifiedBy, options.lastModified).forEach { list ->
            list?.forEach { it.isSelected = false }
        }
        listOf(binding.noneIcon, binding.last24HoursIcon, binding.last7DaysIcon, binding.last30DaysIcon, binding.specifyDateRangeIcon).forEach {
            it.setImageResource(R.drawable.radio_unselected)
            it.tag = fragment.getString(R.string.unselected_icon_tag)
        }
        binding.startDateLayout.startDate.text = ""
        binding.endDateLayout.startDate.text = ""
        fragment.customDateSelected = false
        fragment.hasDateFilter = false
        fragment.dateFilterVisible = false
        fragment.setDateFilterVisible(false)
        fragment.mainViewModel.updateFilterOptionsQuotes(options)
        fragment.updateFilterCounts()
        fragment.updateFilterIcon()
        fragment.adapter.notifyDataSetChanged()
    }
}
