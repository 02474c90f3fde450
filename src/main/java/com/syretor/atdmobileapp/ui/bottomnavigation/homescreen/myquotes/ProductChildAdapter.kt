/*
 * Shows the child add-ons of a quoted product as rows of name, quantity, unit price and line
 * total. Lists passed to submitList are compared against the current one through
 * FilterOptionsCallback, and each price passes through formatCurrency before it is displayed.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.QuoteFeesServicesCustomLayoutBinding
import com.syretor.atdmobileapp.models.myquotes.Childaddon
import java.text.NumberFormat
import java.util.Locale

class ProductChildAdapter(val itemAction: (Op, String, AddOnQuote) -> Unit) :
    ListAdapter<Childaddon, ProductChildAdapter.ViewHolder>(FilterOptionsCallback()) {

    inner class ViewHolder(val binding: QuoteFeesServicesCustomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuoteFeesServicesCustomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder){
            binding.textViewOne.text = item.name
            // The quantity gets a fixed English prefix, which is why the SetTextI18n lint warning
            // is suppressed on this method.
            binding.textViewTwo.text = "QTY ${item.quantity}"
            // Prices are turned into text and parsed back in formatCurrency, so a value that isn't
            // a number shows as an empty field instead of failing the bind.
            binding.textViewThree.text = formatCurrency(item.unitprice.toString())
            binding.textViewFour.text = formatCurrency(item.linetotal.toString())
        }
    }

    class FilterOptionsCallback : DiffUtil.ItemCallback<Childaddon>() {
        override fun areItemsTheSame(oldItem: Childaddon, newItem: Childaddon): Boolean {
            // Rows are matched by name alone, so two add-ons that share a name count as the same
            // row.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Childaddon, newItem: Childaddon): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Uses the device's default locale currency with exactly two decimals, so 12.5 becomes $12.50
     * under a US locale.
     */
    fun formatCurrency(amountString: String): String {
        val locale = Locale.getDefault()
        val amount: Double
        try {
            amount = amountString.toDouble()
        } catch (e: NumberFormatException) {
            return ""
        }

        val formatter = NumberFormat.getCurrencyInstance(locale)
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2

        return formatter.format(amount)
    }
}
