/*
 * Binds year strings to rows, each showing the year and an icon, and reports taps through
 * onYearClick. The row equal to selectedYear gets the brand logo picked from the website setting;
 * every other row gets the radio icon. ListAdapter diffs each submitted list with
 * YearDiffCallback.
 */
package com.syretor.atdmobileapp.ui.vehicle.year

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager

class YearsAdapter(
    val onYearClick: (String) -> Unit,
    private val selectedYear: String?,
    private val sharedPrefManager: SharedPrefManager
) : ListAdapter<String, YearsAdapter.YearViewHolder>(YearDiffCallback()) {

    inner class YearViewHolder(val binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val view = CustomLayoutYearsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YearViewHolder(view)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val year = getItem(position)

        // Both branches set the text, icon and listener because recycled holders must not keep
        // another row's values. For example, with selectedYear "2020", row 2020 shows the logo and
        // row 2019 shows the radio icon.
        if (year == selectedYear) {
            holder.binding.yearText.text = year
            setBrandIcon(holder.binding.yearIcon)
            holder.binding.root.setOnClickListener {
                onYearClick(year)
            }
        } else {
            holder.binding.yearText.text = year
            holder.binding.yearIcon.setImageResource(R.drawable.radio_selected_icon)
            holder.binding.root.setOnClickListener {
                onYearClick(year)
            }
        }
    }

    fun setBrandIcon(view: ImageView){
        when (sharedPrefManager.getWebsite()) {
            "tirepros" -> view.setImageResource(R.drawable.prostire)
            "atdonline" -> view.setImageResource(R.drawable.ic_logo)
        }
    }

    private class YearDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A year string is its own identity, so equal strings count as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
