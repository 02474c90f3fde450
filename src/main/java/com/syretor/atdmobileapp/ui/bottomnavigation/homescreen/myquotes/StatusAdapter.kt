/*
 * Shows status strings, each with an icon chosen from its exact text, and passes the tapped string
 * to onItemClick. Diffing uses the string itself both as identity and as content. An edited status
 * therefore counts as one row removed and another inserted.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.StatusCustomLayoutBinding

class StatusAdapter(val onItemClick: (String) -> Unit) :
    ListAdapter<String, StatusAdapter.ViewHolder>(YearDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StatusCustomLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val status = getItem(position)
        val binding = holder.binding

        // Set the status string to the TextView
        binding.textView.text = status

        // Map each status to a specific icon resource
        val iconResource = when (status) {
            "Converted" -> R.drawable.ic_converted
            "Closed" -> R.drawable.ic_closed
            "Deleted" -> R.drawable.ic_closed
            else -> R.drawable.ic_error // A default icon in case of an unknown status
        }
        // The match is exact and case-sensitive. "closed" or any unlisted status gets the default
        // error icon, and "Deleted" shares the closed icon.
        binding.imageView.setImageResource(iconResource)

        // Set click listener to the root view
        binding.root.setOnClickListener {
            // The callback receives the status text itself, not its position in the list.
            onItemClick(status)
        }
    }

    class YearDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // With the value as identity, repeated identical statuses in one list look like the
            // same item to DiffUtil.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: StatusCustomLayoutBinding) : RecyclerView.ViewHolder(binding.root) {


        companion object {
            const val VIEW_TYPE = 0
        }

    }
}
