package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage

import androidx.recyclerview.widget.RecyclerView

/**
 * Told of a tap on a list row: its position and its view holder.
 */
interface RecyclerViewClickListner {
    fun onItemClicked(position: Int, holder: RecyclerView.ViewHolder)
}
