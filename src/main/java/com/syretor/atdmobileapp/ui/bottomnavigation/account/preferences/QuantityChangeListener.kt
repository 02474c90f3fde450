/*
 * Handles a quantity row's step buttons: direction 0 decrements and any other value increments.
 * The new value is shown in the row's text view and stored in the matching element of
 * adapter.itemList. The list is then resubmitted to the adapter and reported through
 * onItemsChanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.view.View

import com.syretor.atdmobileapp.models.preferences.Item

class QuantityChangeListener(private val item : Item, private val holder: QuantityAdapter.ViewHolder, private val adapter : QuantityAdapter, private val direction : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (direction) {
            // decrease, never below 1
            0 -> {
                var quantity = item.quantity
                if (quantity != null) {
                    quantity--
                }
                // A decrement is applied only if the result stays positive, so 1 goes to 0 and is
                // discarded, leaving the row unchanged. A null quantity also changes nothing.
                if (quantity != null && quantity > 0) {
                    holder.binding.quantityTextView.text = quantity.toString()
                    // indexOf finds the row's item in the adapter list; if the item is absent it
                    // returns -1 and the assignment throws.
                    adapter.itemList[adapter.itemList.indexOf(item)].quantity = quantity
                    val tempList = adapter.itemList
                    adapter.itemList = tempList
                    adapter.submitList(tempList)
                    adapter.onItemsChanged(adapter.itemList)
                }
            }
            // increase
            else -> {
                var quantity = item.quantity
                if (quantity != null) {
                    quantity++
                }
                holder.binding.quantityTextView.text = quantity.toString()
                // Increments have no upper bound, and a null quantity stays null.
                adapter.itemList[adapter.itemList.indexOf(item)].quantity = quantity
                val tempList = adapter.itemList
                adapter.itemList = tempList
                adapter.submitList(tempList)
                adapter.onItemsChanged(adapter.itemList)
            }
        }
    }
}
