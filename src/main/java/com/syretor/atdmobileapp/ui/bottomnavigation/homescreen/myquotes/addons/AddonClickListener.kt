/*
 * Row click handler for the subtotal add-on list. It flips the add-on's selection flag and swaps
 * the checkbox icon to match. It then reports the add-on and its bind-time row position through
 * the adapter's callback.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.view.View

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon

class AddonClickListener(
    private val addon: Addon,
    private val holder: QuoteSubtotalFeesAndServicesAdapter.ViewHolder,
    private val adapter: QuoteSubtotalFeesAndServicesAdapter,
    private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        val binding = holder.binding

        // A null isSelected counts as unselected, so the first click on such a row selects it.
        if (addon.isSelected == true) {
            binding.imageView.setImageResource(R.drawable.ic_checkbox_unchecked)
            addon.isSelected = false

            adapter.onAddonChanged(addon, position)

        } else {
            binding.imageView.setImageResource(R.drawable.ic_checkbox_checked)
            addon.isSelected = true

            adapter.onAddonChanged(addon, position)
        }
    }

}
