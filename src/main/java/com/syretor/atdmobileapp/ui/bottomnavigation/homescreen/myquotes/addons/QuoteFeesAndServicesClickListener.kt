/*
 * Handles the controls of a fees-and-services row, chosen by type. Type 0 toggles selection, 1
 * raises the quantity, and any other value lowers it. Each branch updates the row's views and the
 * Addon object directly. It then reports the add-on and the position captured at bind time through
 * the adapter's onAddonChanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.annotation.SuppressLint
import android.view.View

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon

class QuoteFeesAndServicesClickListener(
    private val addon: Addon,
    private val holder: QuoteFeesAndServicesAdapter.ViewHolder,
    private val adapter: QuoteFeesAndServicesAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        val binding = holder.binding
        when (type) {
            0 -> {
                // A null isSelected is treated as unselected, so tapping selects it.
                if (addon.isSelected == true) {
                    binding.addonCheckBox.setImageResource(R.drawable.ic_checkbox_unchecked)
                    addon.isSelected = false

                    adapter.onAddonChanged(addon, position)

                } else {
                    binding.addonCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                    addon.isSelected = true

                    adapter.onAddonChanged(addon, position)
                }
            }
            1 -> {
                // A null quantity counts as 0, so the first increment gives 1.
                val quantity = addon.quantity ?: 0
                val newQuantity = quantity + 1
                // The view and the model are both updated before the callback, so the callback
                // sees the new quantity.
                binding.addonQuantity.setText("$newQuantity")
                addon.quantity = newQuantity

                adapter.onAddonChanged(addon, position)
            }
            else -> {
                val quantity = addon.quantity ?: 0
                // Decrement stops at 1: 5 becomes 4 and 2 becomes 1, while 1, 0 or null all end at
                // 1.
                val newQuantity = if (quantity >= 2) {
                    quantity - 1
                } else {
                    1
                }
                binding.addonQuantity.setText("$newQuantity")
                addon.quantity = newQuantity

                adapter.onAddonChanged(addon, position)
            }
        }
    }

}
