/*
 * Shows a fixed list of string options, drawing the row at selectedPosition as white text on the
 * red brand colour and the rest as red text on a transparent background. The adapter never changes
 * selectedPosition itself, so the receiver of onItemSelected must set it and request a rebind for
 * the highlight to move.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.DropdownactionItemBinding

/**
 * Rows are plain strings with no stable ids. Any click reports the row's text and index back
 * through onItemSelected.
 */
class DropdownActionAdapter(val items: List<String>, @JvmField val onItemSelected: (String, Int) -> Unit) : RecyclerView.Adapter<DropdownActionAdapter.DropdownMenuHolder>() {

    /**
     * Starts at RecyclerView.NO_POSITION, which matches no index, so no row is highlighted until a
     * caller assigns one.
     */
    @JvmField var selectedPosition = RecyclerView.NO_POSITION

    class DropdownMenuHolder(val binding: DropdownactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {

            const val DEFAULT_VALUE = 0
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DropdownMenuHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            label.text = item

            // Both branches set text and background colour because a recycled holder keeps the
            // colours of the row it last showed.
            if (position == selectedPosition) {
                label.setTextColor(ContextCompat.getColor(root.context, android.R.color.white))
                root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.atd_red))
            } else {
                label.setTextColor(ContextCompat.getColor(root.context, R.color.atd_red))
                root.setBackgroundColor(ContextCompat.getColor(root.context, android.R.color.transparent))
            }

            // The listener captures item and position from this bind.
            root.setOnClickListener {
                onItemSelected(item, position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DropdownMenuHolder(
            DropdownactionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )


}
