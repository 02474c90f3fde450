/*
 * Shows string options as radio buttons in a RecyclerView. A row is checked when its trimmed text
 * contains any string in selectedList. Each bind resets the check, applies the match, sets the
 * label and tint, and hands clicks to a GarageItemClickListener built with this adapter, the row
 * position, 6 and the holder.
 */
package com.syretor.atdmobileapp.ui.product.wheels.lugsboltscircles

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.SelectOptionItemBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.product.wheels.UpdateViewModel

class LugsBoltsCircleAdapter(
    val items: ArrayList<String>,
    val updateViewModel: UpdateViewModel,
    val dialog: Dialog,
    private val selectedList: ArrayList<String>,
    private val activity: FragmentActivity,
    private val tintColorRes: Int
) : RecyclerView.Adapter<LugsBoltsCircleAdapter.ViewHolder>() {

    /**
     * Starts at -1, which is no valid adapter position.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.radioButton.isChecked = false
        // This is a substring test, not equality. With selectedList holding "5x114", items
        // "5x114.3" and "5x114.5" are both checked, and an empty selectedList leaves every row
        // unchecked.
        selectedList
            .map { s ->
                if (items[position].toString().trim().contains(s)) {
                    // Checked state is cleared above on every bind, so only matching entries
                    // are checked here.
                    holder.binding.radioButton.isChecked = true
                }
            }
        holder.binding.radioButton.text = items[position]
        // tintColorRes must be a color resource id; it is resolved against activity on every bind.
        val colorStateList =  ContextCompat.getColorStateList(activity, tintColorRes)
        holder.binding.radioButton.buttonTintList = colorStateList
        holder.binding.radioButton.setOnClickListener(GarageItemClickListener(this, position, 6, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: SelectOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
