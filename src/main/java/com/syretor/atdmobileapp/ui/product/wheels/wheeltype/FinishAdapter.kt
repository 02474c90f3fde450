/*
 * Checkbox list for wheel finishes that works like the diameter list. Each row's label comes from
 * items, and the row is checked when its trimmed text equals a trimmed CheckedItemsList entry. Its
 * click listener is a GarageItemClickListener given the holder, the position, 10 and this adapter.
 * More than one row can be checked.
 */
package com.syretor.atdmobileapp.ui.product.wheels.wheeltype

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.DiameterOptionItemBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.product.wheels.UpdateViewModel

class FinishAdapter(
    val items: ArrayList<String>,
    private val updateViewModel: UpdateViewModel,
    private val dialog: Dialog,
    val dialogFragment: SelectWeelTypeDialogFragment,
    val CheckedItemsList: ArrayList<String>,
    private val activity: FragmentActivity,
    private val tintColorRes: Int
) : RecyclerView.Adapter<FinishAdapter.ViewHolder>() {

    /**
     * Starts as an empty list of strings, not positions.
     */
    var selectedPositions = ArrayList<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.checkBox.text = items[position]
        val colorStateList =  ContextCompat.getColorStateList(activity, tintColorRes)
        // The tint is resolved from tintColorRes against activity on every bind.
        holder.binding.checkBox.buttonTintList = colorStateList
        holder.binding.checkBox.isChecked = false
        // Compares against every checked entry. An empty CheckedItemsList leaves all rows
        // unchecked; "Chrome " matches "Chrome", while "Chrome Black" does not.
        for (i in 0 until CheckedItemsList.size) {
            if (items[position].toString().trim() == CheckedItemsList[i].toString().trim()) {
                // Cleared before the loop, so a reused row is checked only for a matched item.
                holder.binding.checkBox.isChecked = true
            }
        }
        holder.binding.checkBox.setOnClickListener(
            GarageItemClickListener(
                holder, position, 10, this
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with parent for layout params and left unattached, because RecyclerView
        // attaches the row.
        val binding = DiameterOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: DiameterOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
