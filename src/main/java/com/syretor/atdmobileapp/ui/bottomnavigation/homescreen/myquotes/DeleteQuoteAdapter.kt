/*
 * Lists strings as selectable rows in a RecyclerView, marking the row equal to selectedItem with a
 * check icon and the others with a round icon. Which check drawable is used depends on the
 * highlight color resource passed in. Row clicks go to StateClickListener with this adapter, the
 * holder and the row's text.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding

class DeleteQuoteAdapter(
    val onItemClick: (String) -> Unit,
    activity: FragmentActivity,
    @ColorRes val highlightColorRes:Int
) : ListAdapter<String,DeleteQuoteAdapter.ViewHolder>(FilterOptionsCallback()){
    /**
     * Matched by string equality, so duplicate entries would all show as selected; assigning it
     * does not itself rebind any rows.
     */
    var selectedItem: String = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = getItem(position)
        holder.binding.yearText.text = name
        if(name == selectedItem){
            // Compares resource ids, not resolved colors: only exactly brand_secondary_color picks
            // filter_ok, any other id picks ok.
            if(highlightColorRes==R.color.brand_secondary_color){
                holder.binding.yearIcon.setImageResource(R.drawable.filter_ok)
            }else{
                holder.binding.yearIcon.setImageResource(R.drawable.ok)
            }
        }else{
            holder.binding.yearIcon.setImageResource(R.drawable.round)
        }
        holder.binding.root.setOnClickListener(StateClickListener(this,holder,name,0))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CustomLayoutYearsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(val binding: CustomLayoutYearsBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    class FilterOptionsCallback: DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem==newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem==newItem
        }

    }

}
