/*
 * Rows of one preference's choices; a check mark shows the chosen ones. A tap goes through
 * ActionClickListener code 0 to onOptionClick with the row's option.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.PreferenceOptionItemBinding

/**
 * Neither list is copied. selectedOptions is read again on every bind, so a caller that changes
 * the list it passed and then calls notifyDataSetChanged sees the check marks follow. tintColor is
 * a colour resource id, not a colour value.
 */
class OptionAdapter(
    val options: List<String>,
    val selectedOptions: List<String>,
    val tintColor: Int,
    val onOptionClick: (String) -> Unit
) : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    class ViewHolder(val binding: PreferenceOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PreferenceOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.binding.optionText.text = option
        holder.binding.checkIcon.imageTintList = ContextCompat.getColorStateList(holder.binding.root.context, tintColor)
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so a row is the same
        // size whether it is checked or not.
        holder.binding.checkIcon.visibility = if (option in selectedOptions) View.VISIBLE else View.INVISIBLE
        // A new listener is set on each bind, so a recycled row reports the option it shows now,
        // not one it showed before.
        holder.binding.root.setOnClickListener(ActionClickListener(0, this, option))
    }
}
