/*
 * Shows each width string as a tinted checkbox row in a RecyclerView and pre-checks the rows whose
 * text matches an entry in CheckedItemsList. Each bind sets the row's checked state from that list
 * and hands clicks to a GarageItemClickListener built with this adapter.
 */
package com.syretor.atdmobileapp.ui.product.wheels.wheeltype

import android.app.Dialog
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.databinding.DiameterOptionItemBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.product.wheels.UpdateViewModel

import java.util.ArrayList

class WheelsWidthAdapter(
    val widths: ArrayList<String>,
    private val updateViewModel: UpdateViewModel,
    dialog: Dialog,
    val dialogFragment: SelectWeelTypeDialogFragment,
    val CheckedItemsList: ArrayList<String>,
    private val activity: FragmentActivity,
    private val tintResId: Int
) : RecyclerView.Adapter<WheelsWidthAdapter.ViewHolder>() {
    /**
     * Overwritten on every bind, so it only points at the checkbox of the most recently bound row.
     */
    private lateinit var checkBox: CheckBox
    private val selectedItems = ArrayList<String?>()


    class ViewHolder(val binding: DiameterOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return widths.size

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.checkBox.text = widths[position]
        val colors = ContextCompat.getColorStateList(activity, tintResId)
        checkBox = holder.binding.checkBox
        checkBox.buttonTintList = colors

        // Reset first, because a recycled holder keeps the checked state of the row it showed
        // before.
        checkBox.isChecked = false
        // Check the box when this width is already among the checked items
        for(i in CheckedItemsList.indices){
            // The comparison ignores surrounding whitespace, so a width " 8.5" matches a checked
            // item "8.5".
            if(widths[position].toString().trim() == CheckedItemsList[i].toString().trim()){
                checkBox.isChecked = true
            }
        }

        // The listener gets the holder, this position, the fixed code 12 and this adapter, so the
        // click is handled outside this class.
        checkBox.setOnClickListener(
            GarageItemClickListener(
                holder,
                position,
                12,
                this
            )
        )


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: DiameterOptionItemBinding =
            DiameterOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

}
