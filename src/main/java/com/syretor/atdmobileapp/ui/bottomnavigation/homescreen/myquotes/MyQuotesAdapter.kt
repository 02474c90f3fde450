/*
 * Shows the location's retail quotes as rows. Each row shows the customer's name tinted with the
 * theme color, the quote number, the creator and a status text with an icon. The rows read
 * quoteList, which the caller replaces with setMyQuotesItems and then notifies. Each row's click
 * listener is built with code 10, the holder and the row's quote.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.QuotesListItemBinding
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener

/**
 * Lists retail quotes (consumer, quote number, creator and status); a tap on a row hands its quote
 * to onQuoteClick. The list is the adapter's own copy of the one given.
 */
class MyQuotesAdapter(
    quotes: List<Retailquote?>,
    private val activity: FragmentActivity,
    val onQuoteClick: (Retailquote) -> Unit,
    private val themeColor: Int
) : RecyclerView.Adapter<MyQuotesAdapter.DataViewHolder>() {

    /**
     * The constructor copies the given list, so later changes to the caller's list do not reach
     * the rows.
     */
    val quoteList = ArrayList<Retailquote?>(quotes)

    /**
     * Replaces the shown quotes; the caller notifies the change.
     */
    fun setMyQuotesItems(items: List<Retailquote?>) {
        quoteList.clear()
        quoteList.addAll(items)
    }

    inner class DataViewHolder(val binding: QuotesListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets a click listener that holds only the holder reach the adapter's callback.
         */
        val onQuoteClick: (Retailquote) -> Unit get() = this@MyQuotesAdapter.onQuoteClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = QuotesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // A null entry is skipped and nothing is bound.
        val quote = quoteList[position] ?: return
        bindQuote(holder.binding, quote)
        holder.binding.nameText.setTextColor(ContextCompat.getColor(activity, themeColor))
        holder.binding.root.setOnClickListener(ActionClickListener(10, holder, quote))
    }

    override fun getItemCount(): Int = quoteList.size

    companion object {
        /**
         * Fills one quote row; the status icon follows the status as StatusAdapter shows it.
         */
        @SuppressLint("SetTextI18n")
        fun bindQuote(binding: QuotesListItemBinding, quote: Retailquote) {
            // trim removes the stray space when one of the names is empty; when both are empty,
            // the name is "".
            val name = "${quote.consumerinfo.firstname} ${quote.consumerinfo.lastname}".trim()
            binding.nameText.text = name
            binding.quoteNumberText.text = "Quote #${quote.retailquoteid ?: ""}"
            binding.createdByText.text = "Created by ${quote.quoteinfo.createdbyuserid ?: ""}"
            binding.statusText.text = quote.quoteinfo.status ?: ""
            // "Converted" and "Closed"/"Deleted" get their own icons; any other status, and null,
            // gets the error icon.
            binding.statusIcon.setImageResource(
                when (quote.quoteinfo.status) {
                    "Converted" -> R.drawable.ic_converted
                    "Closed", "Deleted" -> R.drawable.ic_closed
                    else -> R.drawable.ic_error
                }
            )
        }
    }
}
