/*
 * Recycler adapter for quote fees-and-services rows, each showing a checkbox icon, a description
 * and a quantity. ListAdapter diffs submitted lists by description. bind draws a row from its
 * Addon and attaches three QuoteFeesAndServicesClickListener instances: type 0 toggles, 1
 * increments and 2 decrements. Those listeners change the Addon object in place and report through
 * onAddonChanged. Nothing here submits a new list; whoever supplies the callback decides what
 * happens after a change.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.QuotesFeesAndServicesLayoutBinding
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon

class QuoteFeesAndServicesAdapter(
    val onAddonChanged: (addon: Addon, position: Int) -> Unit
) :
    ListAdapter<Addon, QuoteFeesAndServicesAdapter.ViewHolder>(FilterOptionsCallback()) {

    /**
     * Two add-ons with equal descriptions are treated as the same item, so descriptions act as the
     * row identity when lists are diffed.
     */
    class FilterOptionsCallback : DiffUtil.ItemCallback<Addon>() {
        override fun areItemsTheSame(oldItem: Addon, newItem: Addon): Boolean {
            return oldItem.description == newItem.description
        }

        override fun areContentsTheSame(oldItem: Addon, newItem: Addon): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The private constructor leaves from() as the only way to build a holder.
     */
    class ViewHolder private constructor(val binding: QuotesFeesAndServicesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            addon: Addon,
            position: Int,
            adapter: QuoteFeesAndServicesAdapter
        ) {
            // A null isSelected is drawn as unchecked.
            if (addon.isSelected == true) {
                binding.addonCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
            } else {
                binding.addonCheckBox.setImageResource(R.drawable.ic_checkbox_unchecked)
            }

            binding.addonDescription.text = addon.description

            // Binding writes the default quantity of 1 back into the Addon, so displaying a row
            // can change the model.
            if (addon.quantity == null) {
                addon.quantity = 1
            }
            binding.addonQuantity.setText(addon.quantity.toString())

            // Quote Item Click Listener
            binding.addonCheckBox.setOnClickListener(
                QuoteFeesAndServicesClickListener(
                    addon,
                    this,
                    adapter,
                    position,
                    0
                )
            )

            // Each listener captures this addon and this position. A recycled row gets fresh
            // listeners on its next bind.
            binding.addonQuantityIncrement.setOnClickListener(
                QuoteFeesAndServicesClickListener(
                    addon,
                    this,
                    adapter,
                    position,
                    1
                )
            )

            // Type 2 reaches the listener's else branch, which never lowers the quantity below 1.
            binding.addonQuantityDecrement.setOnClickListener(
                QuoteFeesAndServicesClickListener(
                    addon,
                    this,
                    adapter,
                    position,
                    2
                )
            )
        }

        companion object {
            const val DEFAULT_TYPE = 0

            fun from(parent: ViewGroup, context: Context): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false leaves attaching the row view to the RecyclerView.
                val binding = QuotesFeesAndServicesLayoutBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addonConfig = getItem(position)
        // The adapter passes itself so the row's listeners can reach onAddonChanged.
        holder.bind(addonConfig, position, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent, parent.context)
    }
}
