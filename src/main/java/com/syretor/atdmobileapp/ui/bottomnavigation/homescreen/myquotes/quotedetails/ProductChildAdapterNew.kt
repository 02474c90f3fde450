/*
 * Shows the add-on rows of one parent product inside that product's nested list, using the same
 * row layout, diffing and currency formatting as the fee list. ProductParentAdapterNew creates a
 * new instance for every parent row it binds. It sets editable, enabled and parentId, passes its
 * own getNewAddonPriceFromChild as callback, and submits only that product's children. The flags
 * are read during binding, so they must be set before the list is submitted.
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

class ProductChildAdapterNew(
    val callback: (String, String, Double) -> Unit
) :
    ListAdapter<QuoteDetailResponseItem, ProductChildAdapterNew.ViewHolder>(
        FilterOptionsCallback()
    ) {

    /**
     * Editing is offered only when this and enabled are both true; the parent copies its own
     * editable flag here.
     */
    var editable = false
    /**
     * The parent sets this from its showDetails flag, so collapsed products never get editable
     * add-on rows.
     */
    var enabled = false
    /**
     * Set by the parent adapter to the product's atdproductnumber, or to an empty string when that
     * is null.
     */
    var parentId: String = ""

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
            val detailsData = getItem(position)
            binding.textViewOne.text = detailsData.description
            binding.textViewTwo.text = "QTY " + detailsData.quantity
            // A null amount turns into the string "null" here, which formatAmount cannot parse, so
            // the cell shows nothing.
            binding.textViewThree.text = formatAmount(detailsData.amount.toString())
            binding.textViewFour.text = formatAmount(detailsData.totalprice.toString())
            // Both flags must be set before binding; otherwise the row's listeners are cleared.
            if (this@ProductChildAdapterNew.enabled && this@ProductChildAdapterNew.editable) {
                binding.textViewThree.setOnClickListener(
                    ActionClickListener(
                        16,
                        this,
                        detailsData
                    )
                )
                // Passes 1 as the last argument, where the fee adapter passes 0 and the parent
                // adapter 2.
                binding.editText.setOnEditorActionListener(
                    QuoteItemEditorActionListener(
                        this,
                        this@ProductChildAdapterNew,
                        detailsData,
                        1
                    )
                )
            } else {
                binding.textViewThree.setOnClickListener(null)
                binding.editText.setOnEditorActionListener(null)
            }
        }
    }

    class FilterOptionsCallback : DiffUtil.ItemCallback<QuoteDetailResponseItem>() {
        override fun areItemsTheSame(
            oldItem: QuoteDetailResponseItem,
            newItem: QuoteDetailResponseItem
        ): Boolean {
            // Add-ons are matched by description, so two add-ons under one product with the same
            // description are treated as the same item by the diff.
            return oldItem.description == newItem.description

        }

        override fun areContentsTheSame(
            oldItem: QuoteDetailResponseItem,
            newItem: QuoteDetailResponseItem
        ): Boolean {
            // Contents are compared with the item's equals; only a reported difference rebinds the
            // row.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: QuoteFeesServicesCustomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Returns the amount as default-locale currency with two decimals, or an empty string if the
     * text is not a number; for example "0" gives $0.00 in a US locale and "abc" gives an empty
     * string.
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
