/*
 * Lists string values as selectable rows and reports a tapped value to the caller through
 * onItemSelected. The row that matches currentSelectedValue, ignoring case, gets a brand-specific
 * icon chosen from the website key in SharedPrefManager. Every other row gets back the icon its
 * layout was inflated with. Each tap reports the value and then rebinds every row.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager

class ValueAdapter(
    val onItemSelected: (String) -> Unit,
    private val currentSelectedValue: String, private val prefManager: SharedPrefManager
) : ListAdapter<String, ValueAdapter.ViewHolder>(ValueDiffCallback()) {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each value is shown with a double-quote character appended, so "18" displays as 18".
        holder.binding.yearText.text = "$item\""

        holder.binding.root.setOnClickListener {
            onItemSelected(item)
            // Rebinds all rows after the callback runs, so their icons are drawn again from
            // currentSelectedValue.
            notifyDataSetChanged()
        }

        if (item.equals(currentSelectedValue, ignoreCase = true)) {
            bindBrandIcon(holder.binding.radioButtonYear)
        } else {
            holder.binding.radioButtonYear.setImageDrawable(holder.defaultIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomLayoutYearsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindBrandIcon(
        iconView: ImageView,
    ) {
        val key = prefManager.getWebsite()

        // Any key other than these two leaves the icon unchanged.
        when (key) {
            "tirepros" -> iconView.setImageResource(R.drawable.selected_year_icon_tire_pros)
            "atdonline" -> iconView.setImageResource(R.drawable.selected_year_icon_atd_online)
        }
    }

    inner class ViewHolder(val binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read right after inflation, before any bind replaces it, so it holds the layout's own
         * drawable and lets a recycled row drop a brand icon.
         */
        val defaultIcon = binding.radioButtonYear.drawable
    }

    class ValueDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Strings have no separate identity, so both checks are plain equality, and two equal
         * values in a list count as one item when diffing.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
