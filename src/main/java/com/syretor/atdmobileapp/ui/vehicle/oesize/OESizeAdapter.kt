/*
 * Shows size strings as a single-choice list and reports taps through a callback. The row equal to
 * selectedSize gets a brand-styled selected marker, picked from the website value in
 * SharedPrefManager, and every other row gets the unselected drawable. A tap marks the tapped row
 * and passes its string to onSizeClick. The adapter keeps no selection of its own, so the marked
 * row only moves when a new adapter is built with a new selectedSize.
 */
package com.syretor.atdmobileapp.ui.vehicle.oesize

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager

class OESizeAdapter( private val onSizeClick: (String) -> Unit,
                     private val selectedSize: String,val sharedPrefManager: SharedPrefManager) :
    ListAdapter<String, OESizeAdapter.ViewHolder>(OEDiffCallback()) {
    class ViewHolder(val binding: CustomLayoutYearsBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    /**
     * Strings serve as both identity and content, so two equal strings count as one unchanged
     * item, and duplicates in a submitted list are not told apart.
     */
    class OEDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    // Shows the selected marker in the current brand's style
    private fun setBrandImage(view: ImageView, sharedPrefManager: SharedPrefManager) {
        // Any website value other than the two matched here leaves the image as it was.
        when (sharedPrefManager.getWebsite()) {
            "tirepros" -> view.setImageResource(R.drawable.marker_selected_tirepros)
            "atdonline" -> view.setImageResource(R.drawable.marker_selected_atdonline)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val year = getItem(position)
        // Exact string equality decides the marked row, so a null or differently spelled saved
        // size marks no row at all.
        if(year == selectedSize){
            holder.binding.yearText.text=year
            setBrandImage(holder.binding.radioButtonYear,sharedPrefManager)
            holder.binding.root.setOnClickListener {
                ViewHolder.DEFAULT_INDEX
                setBrandImage(holder.binding.radioButtonYear,sharedPrefManager)
                onSizeClick(year)
            }

        }else{
            holder.binding.yearText.text=year
            holder.binding.radioButtonYear.setImageResource(R.drawable.unselected_color)
        }
        holder.binding.root.setOnClickListener {
            ViewHolder.DEFAULT_INDEX
            setBrandImage(holder.binding.radioButtonYear,sharedPrefManager)
            onSizeClick(year)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            CustomLayoutYearsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
