/*
 * Shows add-on fees and services as a checkable list. A row draws the checked icon only when its
 * add-on is selected and its product numbers include the one passed to the adapter. Rows are
 * diffed by description. Every row tap is handed to AddonClickListener together with the row's
 * position, its holder, the item and this adapter.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.QuotesItemFeesAndServicesLayoutBinding
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon

internal class AddOnsAdapter(
    val itemClickHandler: (Addon, Int) -> Unit,
    val atdProductNumber: String
) : ListAdapter<Addon, AddOnsAdapter.ViewHolder>(FilterOptionsCallback()) {

    inner class ViewHolder(val binding: QuotesItemFeesAndServicesLayoutBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuotesItemFeesAndServicesLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // isSelected is nullable, and null counts as unselected.
        val isSelected = item.isSelected == true
        val productIds = item.atdproductnumber

        with(holder.binding) {
            // An add-on that is selected still draws unchecked when its atdproductnumber is null
            // or does not contain this adapter's product number.
            if (isSelected && productIds != null && productIds.contains(atdProductNumber)) {
                imageView.setImageResource(R.drawable.iv_add_comp_checked)
                // The tag records the drawn state as text, so code holding the view can read it
                // without comparing drawables.
                imageView.tag = "selected"
            } else {
                imageView.setImageResource(R.drawable.iv_add_comp_unchecked)
                imageView.tag = "unselected"
            }

            textView.text = item.description

            // A new listener is made on each bind, so it always carries the position and item from
            // the latest bind.
            root.setOnClickListener(
                AddOnsItemClickListener(
                    position,
                    0,
                    holder,
                    item,
                    this@AddOnsAdapter
                )
            )
        }
    }

    class FilterOptionsCallback : DiffUtil.ItemCallback<Addon>() {
        override fun areItemsTheSame(oldItem: Addon, newItem: Addon): Boolean {
            // Identity rests on the description alone, so two add-ons with equal descriptions
            // count as the same row. Content changes are then detected with Addon's equals.
            return oldItem.description == newItem.description
        }

        override fun areContentsTheSame(oldItem: Addon, newItem: Addon): Boolean {
            return oldItem == newItem
        }
    }
}
