/*
 * Works like the other wheel option selectors, with one radio button per string in items. A row is
 * checked when its text contains any entry of selectedList, and it is tinted from tintColorRes.
 * Clicks go to a GarageItemClickListener given this adapter, the position, 7 and the holder.
 */
package com.syretor.atdmobileapp.ui.product.wheels.offsetdescription

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.SelectOptionItemBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.product.wheels.UpdateViewModel

class OffsetDescriptionAdapter(
    val items: ArrayList<String>,
    val updateViewModel: UpdateViewModel,
    val dialog: Dialog,
    private val selectedList: ArrayList<String>,
    private val activity: FragmentActivity,
    private val tintColorRes: Int
) : RecyclerView.Adapter<OffsetDescriptionAdapter.ViewHolder>() {

    /**
     * Starts at -1, not a valid adapter position.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.radioButton.isChecked = false
        // This is a substring test on the untrimmed item text. A selected "45" checks both "45"
        // and "+45", so more than one row can be checked at once.
        selectedList.map { s ->
            if (items[position].toString().contains(s))
                // Cleared above first, so a rebound recycled row is unchecked when its new
                // item matches nothing.
                holder.binding.radioButton.isChecked = true
        }
        holder.binding.radioButton.text = items[position]
        val colorStateList =  ContextCompat.getColorStateList(activity, tintColorRes)
        holder.binding.radioButton.buttonTintList = colorStateList
        holder.binding.radioButton.setOnClickListener(GarageItemClickListener(this, position, 7, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with parent so it gets the right layout params, but it is not
        // attached, because RecyclerView attaches rows itself.
        val binding = SelectOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: SelectOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
