/*
 * Shows a list of vehicle make strings in rows that reuse the years row layout, where each row's
 * text is the make itself. The row whose string equals the make passed in at construction gets the
 * website-specific brand icon and an ActionClickListener. Every other row gets the arrow icon and
 * a MultiActionClickListener. Both listeners are handed this adapter and the row's make.
 */
package com.syretor.atdmobileapp.ui.vehicle.make

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.SharedPrefManager

/**
 * selectedMake is fixed for the adapter's lifetime, so the highlighted row only changes when a new
 * adapter is built with a different value.
 */
class MakeAdapter(
    val onMakeSelected: (String) -> Unit,
    private val selectedMake: String, private val sharedPrefManager: SharedPrefManager
) :
    ListAdapter<String, MakeAdapter.MakeViewHolder>(YearDiffCallback()) {

    override fun onBindViewHolder(holder: MakeViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The comparison is exact and case-sensitive, and if the list holds the same make twice,
        // both rows are drawn as selected.
        val isSelected = currentItem == selectedMake
        val binding = holder.binding

        // Both branches set the text, the icon and the click listener because row views are
        // recycled. Leaving any of them out would let a reused row keep the previous item's icon
        // or listener.
        if (isSelected) {
            binding.yearText.text = currentItem
            setBrandImage(binding.radioButtonYear)
            binding.root.setOnClickListener(
                ActionClickListener(
                23,
                this,
                currentItem
            )
            )
        } else {
            binding.yearText.text = currentItem
            binding.radioButtonYear.setImageResource(R.drawable.ic_arror)
            binding.root.setOnClickListener(
                MultiActionClickListener(
                this,
                holder,
                currentItem,
                7
            )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeViewHolder {
        val binding = CustomLayoutYearsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MakeViewHolder(binding)
    }

    inner class MakeViewHolder(val binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity and content are the same string comparison, so an edited make counts as a removal
     * plus an insertion, not a change to an existing row.
     */
    class YearDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Any website value other than the two matched here leaves the image as it was, which for a
     * recycled row can be the previous item's icon.
     */
    fun setBrandImage(view: ImageView) {
        when (sharedPrefManager.getWebsite()) {
            "tirepros" -> view.setImageResource(R.drawable.vector_tires)
            "atdonline" -> view.setImageResource(R.drawable.atdbusinessicon)
        }
    }

}
