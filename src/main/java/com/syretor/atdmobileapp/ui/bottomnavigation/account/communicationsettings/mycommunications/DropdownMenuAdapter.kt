/*
 * Shows a list of strings as tappable rows, each with a label and a circle icon, where only the
 * row at selectedPosition shows the success_circle image. A tap records that row's position and
 * redraws every row so the old choice goes back to plaincircle. It then passes the row's text and
 * index to onItemClick.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.DropdownmenuItemBinding

class DropdownMenuAdapter (
    private val items: List<String>,
    val onItemClick: (String, Int) -> Unit
) : RecyclerView.Adapter<DropdownMenuAdapter.DropdownMenuHolder>() {

    // -1 means no item is selected yet
    var selectedPosition: Int = -1
    class DropdownMenuHolder(val binding: DropdownmenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DropdownMenuHolder, position: Int) {
        val item = items[position]
        holder.binding.label.text = item
        // With the starting value of -1, no position matches, so every row gets plaincircle until
        // the first tap.
        if (holder.bindingAdapterPosition == selectedPosition) {
            holder.binding.icon.setImageResource(R.drawable.success_circle)
        } else {
            holder.binding.icon.setImageResource(R.drawable.plaincircle)
        }
        holder.binding.root.setOnClickListener {
            // The position is read from the holder when the tap happens, not captured at bind
            // time, so it matches where the row sits now.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            // The callback gets the tapped text and its index; for example, tapping the third item
            // gives 2.
            onItemClick(item, selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownMenuHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val view: DropdownmenuItemBinding =
            DropdownmenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DropdownMenuHolder(view)
    }
}
