/*
 * Shows the saved keyword searches as a list of tappable rows. On each bind, the item is cast to
 * PreviousKeywordSearchEntity and its keyword goes into the row's text view. The bind also tints
 * that view's compound drawable and attaches a click listener that passes the row's position to
 * the fragment's setClickedItem, so the fragment finds the chosen keyword by index.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import com.syretor.atdmobileapp.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.RecentItemBinding
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchEntity

class KeywordRecentSearchesAdapter(
    val items: ArrayList<*>,
    val fragment: KeyWordSearchFragment,
    private val activity: FragmentActivity
) : RecyclerView.Adapter<KeywordRecentSearchesAdapter.DataViewHolder>() {

    // Binding of the most recently created view holder
    lateinit var binding: RecentItemBinding

    private val tintColorResId: Int = R.color.accent_atdonline

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Binds from this holder's own view rather than the binding field, which only points at
        // the last row created and may belong to another holder.
        val binding = RecentItemBinding.bind(holder.itemView)
        // Use the getColorStateList() method
        val colorStateList = ContextCompat.getColorStateList(activity, tintColorResId)
        // Set the new tint color programmatically
        binding.textView.compoundDrawableTintList = colorStateList

        // Every element of items must be a PreviousKeywordSearchEntity; any other element makes
        // this cast throw.
        val data = items[position] as PreviousKeywordSearchEntity
        binding.textView.text = data.keyword

        // The position is captured now, so a later click reports the index as of this bind.
        binding.textView.setOnClickListener(AdapterClickListener(this, position, 0))
    }

    private class AdapterClickListener(
        private val fragment: KeywordRecentSearchesAdapter,
        private val position: Int,
        private val actionType: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (actionType) {
                0 -> {
                    fragment.fragment.setClickedItem(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = RecentItemBinding.inflate(inflater, parent, false)
        return DataViewHolder(binding.root)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
