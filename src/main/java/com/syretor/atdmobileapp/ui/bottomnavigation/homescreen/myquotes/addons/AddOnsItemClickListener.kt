package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.view.View
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon

/**
 * Toggles an item add-on for the adapter's product when its row is tapped: the product number joins
 * or leaves the add-on's list, the row icon and tag follow, and the adapter's handler gets the
 * add-on and its position. kind 0 is the only row kind.
 */
internal class AddOnsItemClickListener(
    private val position: Int,
    private val kind: Int,
    private val holder: AddOnsAdapter.ViewHolder,
    private val item: Addon,
    private val adapter: AddOnsAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = holder.binding
        if (binding.imageView.tag == "selected") {
            // onClickItem takes the product number off the add-on and works out its selection.
            item.isSelected = false
            binding.imageView.setImageResource(R.drawable.iv_add_comp_unchecked)
            binding.imageView.tag = "unselected"
        } else {
            val productNumbers = item.atdproductnumber ?: mutableListOf()
            if (!productNumbers.contains(adapter.atdProductNumber)) {
                productNumbers.add(adapter.atdProductNumber)
            }
            item.atdproductnumber = productNumbers
            item.isSelected = true
            binding.imageView.setImageResource(R.drawable.iv_add_comp_checked)
            binding.imageView.tag = "selected"
        }
        adapter.itemClickHandler(item, position)
    }
}
