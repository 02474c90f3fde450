/*
 * Adapter for the quote subtotal's fees-and-services list, where each row shows a checkbox icon, a
 * description and an amount. Rows are diffed by description. A tap anywhere on a row goes to
 * AddonClickListener, which toggles selection and calls onAddonChanged. The amount column is
 * hidden for SERVICE and PERCENTAGE add-ons. For all others it shows the amount in the default
 * locale's currency format.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.QuotesubtotalfeesandserviceslayoutBinding
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon
import com.syretor.atdmobileapp.utils.hide

import java.text.NumberFormat
import java.util.Locale

class QuoteSubtotalFeesAndServicesAdapter(
    val onAddonChanged: (addon: Addon, position: Int) -> Unit
) :
    ListAdapter<Addon, QuoteSubtotalFeesAndServicesAdapter.ViewHolder>(FilterOptionsCallback()) {

    /**
     * Items match on description alone; contents are compared with Addon's equals.
     */
    class FilterOptionsCallback : DiffUtil.ItemCallback<Addon>() {
        override fun areItemsTheSame(oldItem: Addon, newItem: Addon): Boolean {
            return oldItem.description == newItem.description
        }

        override fun areContentsTheSame(oldItem: Addon, newItem: Addon): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: QuotesubtotalfeesandserviceslayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            addon: Addon,
            position: Int,
            adapter: QuoteSubtotalFeesAndServicesAdapter
        ) {

            // Services and percentage addons hide the amount; other addons show it.
            if (addon.type.equals("SERVICE", ignoreCase = true) || addon.amounttype.equals("PERCENTAGE", ignoreCase = true)) {
                binding.textViewTwo.hide()
            } else {
                // Visibility is set back explicitly because a recycled row may have been hidden by
                // an earlier bind.
                binding.textViewTwo.visibility = View.VISIBLE
            }

            // A null isSelected is drawn as unchecked.
            if (addon.isSelected == true) {
                binding.imageView.setImageResource(R.drawable.ic_checkbox_checked)
            } else {
                binding.imageView.setImageResource(R.drawable.ic_checkbox_unchecked)
            }

            // Quote Item Click Listener
            binding.root.setOnClickListener(
                AddonClickListener(addon, this, adapter, position)
            )

            binding.textViewOne.text = addon.description

            // The amount goes through its text form and is parsed back. If that text is not a
            // number, as with a null amount printed as "null", the parse throws and the amount
            // cell is left blank.
            val amountStr = addon.amount.toString()
            val locale = Locale.getDefault()

            var formattedAmount = ""

            try {
                // For example, 12.5 under a US default locale is formatted as $12.50.
                val amount = amountStr.toDouble()
                val currencyFormat = NumberFormat.getCurrencyInstance(locale)
                // Fixing both limits at 2 always shows two decimals, even for currencies whose own
                // format uses a different number.
                currencyFormat.minimumFractionDigits = 2
                currencyFormat.maximumFractionDigits = 2
                formattedAmount = currencyFormat.format(amount)
            } catch (e: NumberFormatException) {
            }
            binding.textViewTwo.text = formattedAmount
        }

        companion object {
            const val DEFAULT_TYPE = 0

            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent!!.context)
                val binding = QuotesubtotalfeesandserviceslayoutBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addonConfig = getItem(position)
        holder.bind(addonConfig, position, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row uses the same layout, so viewType is not consulted.
        return ViewHolder.from(parent)
    }
}
