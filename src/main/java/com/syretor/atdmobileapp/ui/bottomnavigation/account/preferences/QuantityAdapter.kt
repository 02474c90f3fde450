/*
 * The default order quantity of each product category. Minus and plus go through
 * QuantityChangeListener, which updates itemList, resubmits it and reports it to onItemsChanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.PreferenceQuantityItemBinding
import com.syretor.atdmobileapp.models.preferences.Item

/**
 * itemList is the list the caller passed in, not a copy. ListAdapter ignores a submitList call
 * with the list instance it already holds, so a change made in place inside itemList shows only
 * when a different list instance is submitted.
 */
class QuantityAdapter(
    var itemList: MutableList<Item>,
    val onItemsChanged: (List<Item>) -> Unit
) : ListAdapter<Item, QuantityAdapter.ViewHolder>(ItemDiffCallback()) {

    init {
        // Submitted at construction, so the rows appear without any further call.
        submitList(itemList)
    }

    class ViewHolder(val binding: PreferenceQuantityItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PreferenceQuantityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.nameTextView.text = item.name
        holder.binding.quantityTextView.text = item.quantity.toString()
        /**
         * Code 0 is minus and 1 is plus, each tied to this row's item and holder.
         */
        holder.binding.minusButton.setOnClickListener(QuantityChangeListener(item, holder, this, 0))
        holder.binding.plusButton.setOnClickListener(QuantityChangeListener(item, holder, this, 1))
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * Rows are matched by their value field. A matched row is rebound only when Item's equals
         * reports a difference.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.value == newItem.value

        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }
}
