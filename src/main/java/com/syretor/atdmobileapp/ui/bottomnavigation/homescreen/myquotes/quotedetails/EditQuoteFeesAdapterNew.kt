/*
 * Shows quote fee or service rows (description, quantity, unit amount and total) through a
 * ListAdapter, so submitList diffs old and new lists with FilterOptionsCallback.
 * onCreateViewHolder inflates one row binding per holder. onBindViewHolder fills that binding and
 * sets the amount tap and edit-text action listeners only when both editable and enabled are true.
 * Both flags are read only at bind time, so set them before submitting or rebinding rows.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.QuoteFeesServicesCustomLayoutBinding
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import java.text.NumberFormat
import java.util.Locale

class EditQuoteFeesAdapterNew(
    val callback: (String, Int, String, Double, String) -> Unit
) :
    ListAdapter<QuoteDetailResponseItem, EditQuoteFeesAdapterNew.ViewHolder>(
        FilterOptionsCallback()
    ) {

    /**
     * Changing this or enabled does not rebind existing rows by itself; the new value applies only
     * to rows bound afterwards.
     */
    var editable = false
    var enabled = false

    companion object {
        const val defaultType: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuoteFeesServicesCustomLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return ViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            println("Item here " + getItem(position))
            val detailsData = getItem(position)
            binding.textViewOne.text = detailsData.description
            binding.textViewTwo.text = "QTY " + detailsData.quantity
            // formatAmount parses the value's string form, so any amount that is null becomes
            // "null", fails to parse, and leaves the cell empty rather than showing zero.
            binding.textViewThree.text = formatAmount(detailsData.amount.toString())
            binding.textViewFour.text = formatAmount(detailsData.totalprice.toString())
            // Listeners are set inside this branch and cleared otherwise, so a recycled holder
            // does not keep listeners from an earlier bind.
            if (this@EditQuoteFeesAdapterNew.enabled && this@EditQuoteFeesAdapterNew.editable) {
                binding.textViewThree.setOnClickListener(
                    ActionClickListener(
                        15,
                        this,
                        detailsData
                    )
                )
                // The last argument 0 is handed to QuoteItemEditorActionListener unchanged; the
                // child adapter passes 1 and the parent adapter 2 to the same listener type.
                binding.editText.setOnEditorActionListener(
                    QuoteItemEditorActionListener(this, this@EditQuoteFeesAdapterNew, detailsData, 0)
                )
            } else {
                binding.textViewThree.setOnClickListener(null)
                binding.textViewThree.isClickable = false
                binding.editText.setOnEditorActionListener(null)
            }
        }
    }

    class FilterOptionsCallback : DiffUtil.ItemCallback<QuoteDetailResponseItem>() {
        override fun areItemsTheSame(
            oldItem: QuoteDetailResponseItem,
            newItem: QuoteDetailResponseItem
        ): Boolean {
            // Identity is the description alone, so two fees with the same description count as
            // one item to the diff, and a renamed fee is seen as a removal plus an insertion.
            return oldItem.description == newItem.description
        }

        override fun areContentsTheSame(
            oldItem: QuoteDetailResponseItem,
            newItem: QuoteDetailResponseItem
        ): Boolean {
            // Relies on the item's equals; a row is rebound only when equals reports a difference.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: QuoteFeesServicesCustomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Parses the string and formats it as currency in the device's default locale with exactly two
     * decimals, or returns an empty string when parsing fails; with a US English locale, "12.5"
     * gives $12.50 and "3.456" gives $3.46.
     */
    fun formatAmount(amountString: String): String {
        var amount = 0.0
        val locale: Locale = Locale.getDefault()
        try{
            amount = amountString.toDouble()
        }catch(e: NumberFormatException){
            return ""
        }
        val format: NumberFormat = NumberFormat.getCurrencyInstance(locale)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(amount)
    }
}
