/*
 * Feeds Retailquote items to a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one with QuoteDiffCallback. Each row is inflated from
 * QuotesListItemBinding, filled by MyQuotesAdapter.bindQuote and given an ActionClickListener
 * carrying code 14, this adapter and the row's quote.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.QuotesListItemBinding
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener

/**
 * The quotes of the view-my-quotes screen; a tap on a row hands its quote to onQuoteClick.
 */
class ViewQuotesAdapter(val onQuoteClick: (Retailquote) -> Unit) :
    ListAdapter<Retailquote, ViewQuotesAdapter.ViewHolder>(QuoteDiffCallback()) {

    class ViewHolder(val binding: QuotesListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuotesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The click listener is replaced on every bind, so a recycled row always carries the quote now
     * at its position rather than the one it first showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val quote = getItem(position)
        MyQuotesAdapter.bindQuote(holder.binding, quote)
        holder.binding.root.setOnClickListener(ActionClickListener(14, this, quote))
    }

    /**
     * Rows count as the same quote when retailquoteid matches; areContentsTheSame then compares
     * with equals, so a change it detects redraws the row in place instead of removing and
     * inserting it.
     */
    class QuoteDiffCallback : DiffUtil.ItemCallback<Retailquote>() {
        override fun areItemsTheSame(oldItem: Retailquote, newItem: Retailquote): Boolean {
            return oldItem.retailquoteid == newItem.retailquoteid
        }

        override fun areContentsTheSame(oldItem: Retailquote, newItem: Retailquote): Boolean {
            return oldItem == newItem
        }
    }
}
