/*
 * Shows a list of State entries as radio-style rows and reports taps through onItemClick. A row is
 * marked selected when its value or code matches the selection string given at construction,
 * ignoring case. That selection never changes inside the adapter, so a tap does not move the mark.
 * New lists are diffed with FilterOptionsCallback.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.models.State

class StateAdapterQuotes(private val selectedSate: String, val onItemClick: (State) -> Unit) :
    ListAdapter<State, StateAdapterQuotes.ViewHolder>(FilterOptionsCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CustomLayoutYearsBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterOption = getItem(position)
        holder.binding.yearText.text = filterOption.value

        // Holders are recycled, so the icon is reset to unselected first. Otherwise a reused row
        // could keep the selected icon of an earlier item.
        holder.binding.yearIcon.setImageResource(R.drawable.radio_unselected)
        // Either field may match, case-insensitively. For example, a selection of "tx" marks a row
        // whose code is "TX", even if its value is a full name.
        if (filterOption.value.equals(selectedSate,true) || filterOption.code.equals(selectedSate,true)) {
            holder.binding.yearIcon.setImageResource(R.drawable.radio_selected)
        }

        //Item click
        holder.binding.root.setOnClickListener {
            onItemClick(filterOption)
        }
    }

    class FilterOptionsCallback : DiffUtil.ItemCallback<State>() {
        override fun areItemsTheSame(oldItem: State, newItem: State): Boolean {
            // Rows are identified by code alone, so two entries with the same code count as the
            // same item when diffing.
            return oldItem.code== newItem.code
        }

        override fun areContentsTheSame(oldItem: State, newItem: State): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: CustomLayoutYearsBinding

        companion object {
            const val VIEW_TYPE = 0
        }

        init {
            this.binding = binding
        }
    }
}
