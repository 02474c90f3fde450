/*
 * Turns a list of category names into radio-button rows for a picker dialog, each tinted with
 * tintColorRes resolved against the activity. The adapter keeps no selection of its own: each
 * row's check comes from comparing it with selectedCategory, and every bind hands a new
 * GarageItemClickListener this adapter, the row's position and its holder.
 */
package com.syretor.atdmobileapp.ui.product.wheels.wheeltype

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.SelectOptionItemBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.product.wheels.UpdateViewModel

/**
 * Single-choice list of wheel categories; the row matching selectedCategory starts checked. A tap
 * goes to GarageItemClickListener (code 11), which posts the category to resultLiveData and closes
 * the dialog.
 */
class WheelsTypeAdapter(
    val list: ArrayList<String>,
    val updateViewModel: UpdateViewModel,
    val dialog: Dialog,
    private val selectedCategory: String?,
    private val activity: FragmentActivity,
    private val tintColorRes: Int
) : RecyclerView.Adapter<WheelsTypeAdapter.ViewHolder>() {

    var selectedPosition = -1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.radioButton.text = list[position]
        // Compared ignoring case, so "Alloy" checks the row "alloy"; a null selectedCategory
        // checks no row. It is set on every bind, so a recycled row never keeps an old check.
        holder.binding.radioButton.isChecked = list[position].equals(selectedCategory, true)
        holder.binding.radioButton.buttonTintList = ContextCompat.getColorStateList(activity, tintColorRes)
        // Replaced on every bind because holders are recycled; the listener must carry the
        // position of the row now shown, not the one the holder showed before.
        holder.binding.radioButton.setOnClickListener(GarageItemClickListener(this, position, 11, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: SelectOptionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
