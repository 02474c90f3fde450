/*
 * Shows a list of subtotal add-ons, each row with its name and its line total formatted as
 * currency. The nested callback diffs lists: rows match by name and are redrawn when the whole
 * item differs. onCreateViewHolder builds the row binding by hand, and onBindViewHolder fills its
 * two text views.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.QuotesSubtotalFeesServicesCustomLayoutBinding
import com.syretor.atdmobileapp.models.myquotes.SubTotalAddOns
import java.text.NumberFormat
import java.util.Locale

class EditQuoteSubTotalAdapter : ListAdapter<SubTotalAddOns, EditQuoteSubTotalAdapter.VieHolder>(FilterOptionsCallback()) {

    class FilterOptionsCallback : DiffUtil.ItemCallback<SubTotalAddOns>() {
        /**
         * Uses the equality of SubTotalAddOns, so a difference in any compared field counts as
         * changed content.
         */
        override fun areContentsTheSame(subTotalAddOns: SubTotalAddOns, subTotalAddOns2: SubTotalAddOns): Boolean {
            return subTotalAddOns == subTotalAddOns2
        }

        /**
         * Add-ons with the same name are treated as one row, so duplicate names in a list make
         * DiffUtil pair them as the same item.
         */
        override fun areItemsTheSame(subTotalAddOns: SubTotalAddOns, subTotalAddOns2: SubTotalAddOns): Boolean {
            return subTotalAddOns.name == subTotalAddOns2.name
        }
    }

    inner class VieHolder(val binding: QuotesSubtotalFeesServicesCustomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(vieHolder: VieHolder, i: Int) {
        val subTotalAddOns = getItem(i)
        val quotesSubtotalFeesServicesCustomLayoutBinding = vieHolder.binding
        quotesSubtotalFeesServicesCustomLayoutBinding.textViewOne.setText(subTotalAddOns.name)
        /**
         * The total is parsed from its string form; under a US default locale, 12.5 ends up shown
         * as $12.50.
         */
        val obj = subTotalAddOns.linetotal.toString()
        val locale = Locale.getDefault()
        var format = ""
        // An amount that is not a number is shown as empty text.
        val d = try {
            obj.toDouble()
        } catch (e: NumberFormatException) {
            quotesSubtotalFeesServicesCustomLayoutBinding.textViewTwo.setText(format)
            return
        }
        /**
         * Two fraction digits are forced for every locale, so 7 is shown as $7.00 under a US
         * locale.
         */
        val currencyInstance = NumberFormat.getCurrencyInstance(locale)
        currencyInstance.minimumFractionDigits = 2
        currencyInstance.maximumFractionDigits = 2
        format = currencyInstance.format(d)
        quotesSubtotalFeesServicesCustomLayoutBinding.textViewTwo.setText(format)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): VieHolder {
        val inflateView: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.quotes_subtotal_fees_services_custom_layout, viewGroup, false)
        // i2 tracks which view id is being looked up, so the exception below names the first
        // missing view.
        var i2 = R.id.textViewOne
        val textView = ViewBindings.findChildViewById<TextView>(inflateView, R.id.textViewOne)
        if (textView != null) {
            i2 = R.id.textViewTwo
            val textView2 = ViewBindings.findChildViewById<TextView>(inflateView, R.id.textViewTwo)
            if (textView2 != null) {
                // The root is cast to ConstraintLayout, so the layout root must be one or the cast
                // fails.
                return VieHolder(QuotesSubtotalFeesServicesCustomLayoutBinding(inflateView as ConstraintLayout, textView, textView2))
            }
        }
        val resourceName = inflateView.resources.getResourceName(i2)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
