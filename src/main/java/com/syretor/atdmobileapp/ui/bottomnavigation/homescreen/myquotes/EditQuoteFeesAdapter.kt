/*
 * Shows a quote's add-on fees as list rows, each with name, quantity, unit price and line total,
 * with amounts formatted as currency for the device locale. Submitted lists are diffed with the
 * callback below to decide which rows to rebind.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.QuoteFeesServicesCustomLayoutBinding
import com.syretor.atdmobileapp.models.myquotes.Quoteaddon
import java.text.NumberFormat
import java.util.Locale

class EditQuoteFeesAdapter(val actionCallback: Function5<*, *, *, *, *, *>) :
    ListAdapter<Quoteaddon, EditQuoteFeesAdapter.ViewHolder>(FilterOptionsCallback()) {


    inner class ViewHolder(val binding: QuoteFeesServicesCustomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    class FilterOptionsCallback : DiffUtil.ItemCallback<Quoteaddon>() {
        override fun areItemsTheSame(oldItem: Quoteaddon, newItem: Quoteaddon): Boolean {
            // Rows are matched by description alone, so two add-ons with equal descriptions count
            // as the same item when diffing.
            return oldItem.description == newItem.description
        }

        override fun areContentsTheSame(oldItem: Quoteaddon, newItem: Quoteaddon): Boolean {
            // A matched row is rebound only when equals reports a difference.
            return oldItem.equals(newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuoteFeesServicesCustomLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        println("Item here ${getItem(position)}")

        val item = getItem(position)

        val binding = holder.binding

        binding.textViewOne.text = item.name;
        binding.textViewTwo.text = "QTY "+item.quantity;
        // Amounts pass through their string form; a value of 12.5 in a US locale is shown as
        // "$12.50".
        binding.textViewThree.text = formatAmount(item.unitprice.toString());
        binding.textViewFour.text = formatAmount(item.linetotal.toString());

    }

    fun formatAmount(amountString: String): String {
        val locale = Locale.getDefault()

        // Text that does not parse yields an empty string, leaving the cell blank.
        val amount = try {
            amountString.toDouble()
        } catch (e: NumberFormatException) {
            // Handle invalid input gracefully
            return ""
        }

        val currencyFormat = NumberFormat.getCurrencyInstance(locale)
        // Two fixed fraction digits override the currency's own default, so 3 shows as 3.00 and
        // 3.456 rounds to 3.46.
        currencyFormat.minimumFractionDigits = 2
        currencyFormat.maximumFractionDigits = 2

        return currencyFormat.format(amount)
    }
}
