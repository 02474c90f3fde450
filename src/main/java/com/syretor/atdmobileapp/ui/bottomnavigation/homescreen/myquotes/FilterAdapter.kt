/*
 * Lists filter options with a checkbox icon and sends taps through FilterItemClickListener, which
 * is given the adapter. Rows are diffed by name, and their content is compared with full equality.
 * Binding fills only those rows whose item is also in filterList, so filterList should be set
 * before items are submitted. selectedStyle decides which checked icon is drawn.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.NestedItemBinding
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.showView

class FilterAdapter(
    var title: String,
    val onFilterSelected: Function3<String, FilterItem, Int, Unit>
) : ListAdapter<FilterItem, FilterAdapter.ViewHolder>(FilterOptionsCallback()) {

    // Only items contained in this list get bound.
    var filterList: List<FilterItem> = emptyList()
    var selectedStyle: Int = R.color.accent_atdonline

    class FilterOptionsCallback : DiffUtil.ItemCallback<FilterItem>() {
        override fun areItemsTheSame(filterItem: FilterItem, filterItem2: FilterItem): Boolean {
            val old = filterItem
            val latest = filterItem2
            // Names are compared case-sensitively, since ignoreCase is false.
            return old.name.equals(latest.name, false)
        }

        override fun areContentsTheSame(filterItem: FilterItem, filterItem2: FilterItem): Boolean {
            val old = filterItem
            val latest = filterItem2
            return old == latest
        }
    }

    inner class ViewHolder(val binding: NestedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val filter = getItem(i)
        /**
         * Items missing from filterList keep whatever the recycled view last showed and get no new
         * click listener.
         */
        if (filterList.contains(filter)) {
            val nestedItemBinding = holder.binding
            nestedItemBinding.textView.setText(filter.name)
            val bindImages = nestedItemBinding.imageView
            if (filter.isSelected == true) {
                showView(bindImages)
                // The selected icon depends on whether selectedStyle still holds its initial
                // value.
                if (selectedStyle == R.color.accent_atdonline) {
                    bindImages.setImageResource(R.drawable.checkbox_checked_default)
                } else {
                    bindImages.setImageResource(R.drawable.checkbox_checked_tirepros)
                }
            } else {
                // The image is shown in both branches, so an unselected row shows the empty
                // checkbox rather than hiding the icon.
                showView(bindImages)
                bindImages.setImageResource(R.drawable.checkbox_empty)
            }
            // The listener captures the item, holder, adapter and position as they are at bind
            // time.
            nestedItemBinding.root.setOnClickListener(FilterItemClickListener(filter, holder, this, i))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val bindingInflate = NestedItemBinding.inflate(from, parent, false)
        return ViewHolder(bindingInflate)
    }
}
