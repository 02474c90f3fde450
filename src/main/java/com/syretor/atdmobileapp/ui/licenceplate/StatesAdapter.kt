/*
 * Lists the entries of a JSON array as radio buttons labelled with each entry's "value" string.
 * The adapter keeps one selected value and checks whichever row matches it when that row is bound.
 * The radio tint follows the brand stored in SharedPrefManager.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.SelectOptionItemBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.utils.SharedPrefManager

import kotlin.reflect.KFunction

import org.json.JSONArray

class StatesAdapter(
    val onStateSelected: KFunction<Unit>,
    val states: JSONArray,
    private val sharedPrefManager: SharedPrefManager
) : RecyclerView.Adapter<StatesAdapter.ViewHolder>() {
    /**
     * Holds the value last tapped and is compared with each row's value during binding.
     */
    var selectedValue = ""

    class ViewHolder(val binding: SelectOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SelectOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return states.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches are needed because a recycled holder keeps the checked state of the row it
        // showed before. getJSONObject and getString throw JSONException if the entry or its
        // "value" key is missing.
        if (states.getJSONObject(position).getString("value") == selectedValue) {
            holder.binding.radioButton.isChecked = true
        } else {
            holder.binding.radioButton.isChecked = false
        }
        holder.binding.radioButton.text = states.getJSONObject(position).getString("value")

        // The listener captures the position at bind time, so a tap records that row's value for
        // later binds.
        holder.binding.radioButton.setOnClickListener { view ->

            val element = states.getJSONObject(position)

            selectedValue = element.getString("value")
            GarageItemClickListener(holder, position, 4, this).onClick(view)
        }

        // The brand is the same for every row. Any value other than the two checked here leaves
        // the default tint.
        val brand = sharedPrefManager.getWebsite()
        if (brand == "tirepros") {
            holder.binding.radioButton.buttonTintList = ContextCompat.getColorStateList(
                holder.binding.root.context,
                R.color.orange
            )
        } else if (brand == "atdonline") {
            holder.binding.radioButton.buttonTintList = ContextCompat.getColorStateList(
                holder.binding.root.context,
                R.color.green
            )
        }
    }

}
