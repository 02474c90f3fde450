/*
 * Multi-select list of diameter strings shown as checkboxes in a RecyclerView. A row is checked
 * when its trimmed text equals a trimmed entry of CheckedItemsList, so several rows can be checked
 * at once. Clicks go to a GarageItemClickListener built with the holder, the position, 9 and this
 * adapter. This argument order differs from the radio-button adapters, which pass the adapter
 * first.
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

class DiameterAdapter(
    val items: ArrayList<String>,
    private val updateViewModel: UpdateViewModel,
    private val dialog: Dialog,
    val dialogFragment: SelectWeelTypeDialogFragment,
    val CheckedItemsList: ArrayList<String>,
    private val activity: FragmentActivity,
    private val tintColorRes: Int
) : RecyclerView.Adapter<DiameterAdapter.ViewHolder>() {

    /**
     * Starts empty and holds strings, not positions.
     */
    var selectedPositions = ArrayList<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.checkBox.text = items[position]
        val colorStateList =  ContextCompat.getColorStateList(activity, tintColorRes)
        holder.binding.checkBox.buttonTintList = colorStateList

        holder.binding.checkBox.isChecked = false
        // An exact match after trimming both sides: " 17 " in items matches "17" in
        // CheckedItemsList, but "17" does not match "17.5".
        for (i in 0 until CheckedItemsList.size) {
            if (items[position].toString().trim() == CheckedItemsList[i].toString().trim()) {
                // Sets true on a match; the checkbox is cleared above so a recycled holder does
                // not keep its previous checked state.
                holder.binding.checkBox.isChecked = true
            }
        }

        holder.binding.checkBox.setOnClickListener(
            GarageItemClickListener(
                holder, position, 9, this
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with parent so it gets layout params but not attached, since RecyclerView adds
        // the row itself.
        val binding = DiameterOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: DiameterOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
