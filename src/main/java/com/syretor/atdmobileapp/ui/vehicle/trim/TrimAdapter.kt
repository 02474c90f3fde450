/*
 * Shows trim names as rows, marking the row equal to selectedTrim with a brand-specific icon and
 * every other row with a forward arrow. A tap on any row swaps that row's icon for the brand icon
 * and passes the trim to onItemSelected. The adapter keeps no selection state of its own, so a
 * different selected row only appears once the adapter is built again with a new selectedTrim. The
 * brand icon comes from the website key, which the companion helper reads through
 * sharedPrefManager.
 */
package com.syretor.atdmobileapp.ui.vehicle.trim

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

class TrimAdapter(
    private val onItemSelected: (String) -> Unit,
    private val selectedTrim: String?,
    val sharedPrefManager: SharedPrefManager,

    ) :
    ListAdapter<String, TrimAdapter.TrimViewHolder>(TrimDiffCallback()) {

    @SuppressLint("ResourceAsColor", "ResourceType", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TrimViewHolder, position: Int) {
        val trim = getItem(position)
        // This is an exact, case-sensitive match, and a null selectedTrim matches no row.
        val isSelected = trim == selectedTrim

        holder.binding.apply {
            if (isSelected) {
                yearText.text = trim
                bindBrandIcon(adapter = this@TrimAdapter, iconView = radioButtonYear)
                holder.binding.root.setOnClickListener {
                    // Show the selected icon and report the chosen trim
                    bindBrandIcon(this@TrimAdapter, holder.binding.radioButtonYear)
                    onItemSelected(trim)
                }
            } else {
                yearText.text = trim
                // Rows are recycled, so without this reset a row that once showed the brand icon
                // would keep it.
                radioButtonYear.setImageResource(R.drawable.ic_baseline_arrow_forward_24)

                holder.binding.root.setOnClickListener {
                    // Show the selected icon and report the chosen trim
                    bindBrandIcon(this@TrimAdapter, holder.binding.radioButtonYear)
                    onItemSelected(trim)
                }


            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrimViewHolder {
        val binding = CustomLayoutYearsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TrimViewHolder(binding)
    }

    /**
     * Holds only the binding, because both icon and text are set on every bind in
     * onBindViewHolder.
     */
    inner class TrimViewHolder(val binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class TrimDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Equality serves as both the identity check and the content check, so equal trim names
         * are treated as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        // Shows the selected icon that matches the app's branding
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bindBrandIcon(adapter: TrimAdapter, iconView: ImageView) {
            // The adapter is passed in because the companion cannot reach an instance's
            // sharedPrefManager, and a website key other than the two listed leaves the icon
            // unchanged.
            val selectedBrand = adapter.sharedPrefManager.getWebsite()
            when (selectedBrand) {
                "tirepros" -> iconView.setImageResource(R.drawable.selected_year_icon_tire_pros)
                "atdonline" -> iconView.setImageResource(R.drawable.selected_year_icon_atd_online)
            }

        }
    }


}
