/*
 * Lists seasonal designation strings as radio buttons in a RecyclerView. Every bind clears the
 * button and checks it when the item text contains any selectedList entry. It then sets the label
 * and tint and registers a GarageItemClickListener with this adapter, the position, 8 and the
 * holder.
 */
package com.syretor.atdmobileapp.ui.product.wheels.seasonaldescription

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.SelectOptionItemBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.product.wheels.UpdateViewModel

class SeasonalDesignationAdapter(
    val items: ArrayList<String>,
    val updateViewModel: UpdateViewModel,
    val dialog: Dialog,
    private val selectedList: ArrayList<String>,
    private val activity: FragmentActivity,
    private val tintColorRes: Int
) : RecyclerView.Adapter<SeasonalDesignationAdapter.ViewHolder>() {

    /**
     * Starts at -1, which matches no adapter position.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.radioButton.isChecked = false
        // A row is checked if its text contains any entry. An empty selectedList checks nothing,
        // and when several entries match one row they just set true again.
        selectedList.map { s ->
            if (items[position].toString().contains(s))
                // Cleared before this loop, so only a matching designation is shown checked.
                holder.binding.radioButton.isChecked = true
        }
        holder.binding.radioButton.text = items[position]
        // Resolved from tintColorRes against activity on each bind.
        val colorStateList =  ContextCompat.getColorStateList(activity, tintColorRes)
        holder.binding.radioButton.buttonTintList = colorStateList
        holder.binding.radioButton.setOnClickListener(GarageItemClickListener(this, position, 8, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: SelectOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
