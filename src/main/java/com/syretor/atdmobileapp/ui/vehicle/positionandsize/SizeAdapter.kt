/*
 * Shows a list of size strings, one per row, with a selected icon on the row equal to selectedSize
 * and an unselected image on the rest. The selected icon depends on the website saved in
 * preferences. Each row's click listener gets the shown text holder, the size and the type 8;
 * onSizeSelected turns them into a two-item list for onSelected.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import kotlin.jvm.internal.Ref

/**
 * Lists sizes and marks the one equal to selectedSize; a tap (MultiActionClickListener type 8)
 * reports the shown text and the size through onSizeSelected.
 */
class SizeAdapter(
    private val onSelected: (List<String>) -> Unit,
    private val selectedSize: String, private val prefManager: SharedPrefManager
) : ListAdapter<String, SizeAdapter.ViewHolder>(SizeDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val size = getItem(position)
        // The row's text is wrapped in a mutable holder that the click listener receives.
        val shownText = Ref.ObjectRef<String>()
        shownText.element = size
        holder.binding.yearText.text = shownText.element
        if (size == selectedSize) {
            // A website other than "tirepros" or "atdonline" sets no icon on the selected row.
            when (prefManager.getWebsite()) {
                "tirepros" -> holder.binding.radioButtonYear.setImageResource(R.drawable.selected_year_icon_tire_pros)
                "atdonline" -> holder.binding.radioButtonYear.setImageResource(R.drawable.selected_year_icon_atd_online)
            }
        } else {
            holder.binding.radioButtonYear.setImageResource(R.drawable.unselected_color)
        }
        holder.binding.root.setOnClickListener(MultiActionClickListener(this, shownText, size, 8))
    }

    /** The shown text first and the size last, as MainViewModel.selectedSizeLiveData carries them. */
    fun onSizeSelected(shownText: Any?, size: String) {
        // toString on a null shownText gives "null", so the list always has two strings.
        onSelected(listOf(shownText.toString(), size))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomLayoutYearsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity and contents both compare strings, so ["17"] to ["17", "18"] keeps the first row
     * and inserts one.
     */
    class SizeDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
