/*
 * Rows come from the lists field, which setList swaps for a copy. Each bind reads the store
 * setting to tint the row icon and gives the row an AdapterClickListener with the adapter, its
 * position and code 3.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.MylistChildItemsBinding
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.AdapterClickListener
import com.syretor.atdmobileapp.utils.SharedPrefManager

/**
 * The user's lists, one row each (name and product count); a tapped row goes to [onListClick].
 */
class MyListAdapter(
    private val context: Context,
    var lists: ArrayList<Productlists>,
    private val sharedPrefManager: SharedPrefManager,
    val onListClick: (Productlists) -> Unit
) : RecyclerView.Adapter<MyListAdapter.ViewHolder>() {

    class ViewHolder(val binding: MylistChildItemsBinding) : RecyclerView.ViewHolder(binding.rootView)

    /** Replaces the rows; the caller notifies the change. */
    fun setList(newLists: List<Productlists>) {
        /**
         * A copy, so later changes to the caller's list do not reach the rows unseen.
         */
        lists = ArrayList(newLists)
    }

    override fun getItemCount(): Int = lists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MylistChildItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = lists[position]
        holder.binding.firstTextView.text = list.name
        // A list with null products shows "0 item(s)".
        holder.binding.secondTextView.text = "${list.products?.size ?: 0} item(s)"
        // Read on every bind: "tirepros" in any letter case tints green, any other value blue.
        val color = if (sharedPrefManager.getWebsite().equals("tirepros", ignoreCase = true)) R.color.green else R.color.blue
        holder.binding.imageView.imageTintList = ContextCompat.getColorStateList(context, color)
        // Carries the position fixed at this bind.
        holder.binding.rootView.setOnClickListener(AdapterClickListener(this, position, 3))
    }
}
