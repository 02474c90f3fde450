/*
 * Binds a fixed list of locations into rows and reports a tapped row's location to the callback
 * the screen supplies.
 */
package com.syretor.atdmobileapp.ui.selectlocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.SelectLocationItemBinding
import com.syretor.atdmobileapp.models.Location

/**
 * One row per location: its number and address; a tap hands the location to onClick.
 */
class SelectLocationAdapter(
    private val locations: List<Location>,
    private val onClick: (Location) -> Unit
) : RecyclerView.Adapter<SelectLocationAdapter.ViewHolder>() {

    class ViewHolder(val binding: SelectLocationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SelectLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = locations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = locations[position]
        holder.binding.locationNumberText.text = location.locationnumber
        // Formatted as "address1, city, state zipcode"; a location without an address leaves the
        // row blank, and a null part prints as "null".
        holder.binding.locationAddressText.text = location.address?.let {
            "${it.address1}, ${it.city}, ${it.state} ${it.zipcode}"
        }
        // Set on each bind, so a recycled row reports the location it now shows.
        holder.binding.root.setOnClickListener { onClick(location) }
    }
}
