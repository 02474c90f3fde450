/*
 * Shows vehicle model strings in rows that reuse the years row layout. The row equal to the model
 * passed at construction gets the website-specific brand icon, and the others get the arrow icon.
 * Every row gets a ModelClickListener holding this adapter, its holder and its model, with mode 0
 * for the selected row and 1 for the rest.
 */
package com.syretor.atdmobileapp.ui.vehicle.model

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager

class ModelAdapter(
    val onModelSelected: (String) -> Unit,
    private val selectedModel: String, private val sharedPrefManager: SharedPrefManager
) :
    ListAdapter<String, ModelAdapter.ModelViewHolder>(ModelDiffCallback()) {

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The match is exact and case-sensitive, and duplicate strings are all shown as selected.
        val isSelected = currentItem == selectedModel
        val binding = holder.binding

        // Each bind resets the text, icon and listener because rows are recycled and would
        // otherwise keep the previous item's state.
        if (isSelected) {
            binding.yearText.text = currentItem
            setBrandImage(binding.radioButtonYear)
            binding.root.setOnClickListener(
                ModelClickListener(
                    this,
                    holder,
                    currentItem,
                    0
                )
            )
        } else {
            binding.yearText.text = currentItem
            binding.radioButtonYear.setImageResource(R.drawable.ic_arror)
            binding.root.setOnClickListener(
                ModelClickListener(
                    this,
                    holder,
                    currentItem,
                    1
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val binding = CustomLayoutYearsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModelViewHolder(binding)

    }

    inner class ModelViewHolder(val binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A changed model string is treated as a removed item and an inserted one, because identity
     * and content both use string equality.
     */
    class ModelDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * For an unmatched website value, the view keeps whatever image it already had.
     */
    fun setBrandImage(view: ImageView) {
        when (sharedPrefManager.getWebsite()) {
            "tirepros" -> view.setImageResource(R.drawable.vector_tires)
            "atdonline" -> view.setImageResource(R.drawable.atdbusinessicon)
        }
    }

}
