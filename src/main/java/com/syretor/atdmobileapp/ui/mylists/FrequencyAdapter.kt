/*
 * Binds one string per row to a radio button and checks the row whose string equals the selected
 * one. Each row's click goes to an AdapterClickListener with the adapter, the row's position and
 * code 2.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.SelectOptionItemBinding
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.AdapterClickListener

/**
 * The recurring frequency types, one radio row each; the row of [selected] is checked and a
 * tapped row goes to [onItemClick].
 */
class FrequencyAdapter(
    val list: List<String>,
    private val selected: String?,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<FrequencyAdapter.ViewHolder>() {

    class ViewHolder(val binding: SelectOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SelectOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.radioButton.text = list[position]
        // A null or unknown selection leaves every row unchecked.
        holder.binding.radioButton.isChecked = list[position] == selected
        // Set on every bind, so a recycled row reports its current position.
        holder.binding.radioButton.setOnClickListener(AdapterClickListener(this, position, 2))
    }
}
