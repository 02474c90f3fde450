/*
 * Handles a tap on a filter row by flipping the item's isSelected flag in place, swapping the row
 * icon at once without waiting for a rebind, and then reporting the adapter's category, the item
 * and the position through onItemSelected. The mode given in bind decides between check box and
 * radio icons.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort

import android.view.View
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.visible

/**
 * Mode 0 selects check box icons; every other value selects radio icons.
 */
class FilterClickListener(private val item: FilterItem, val holder:FilterAdapter.ViewHolder, val adapter: FilterAdapter, val position: Int,private val mode:Int) : View.OnClickListener{
    override fun onClick(view: View?) {

        when(mode){
            0->{
                if (item.isSelected == true) {
                    holder.binding.imageView.visible()
                    holder.binding.imageView.setImageResource(R.drawable.ic_unchecked_box_24)
                    item.isSelected = false
                    // The callback runs after the flag is changed, so it sees the new state, for
                    // example false right after a checked item is unchecked.
                    adapter.onItemSelected(adapter.category,item,position)
                } else {
                    holder.binding.imageView.visible()
                    FilterAdapter.setBrandIcon(adapter,holder.binding.imageView)
                    item.isSelected = true
                    adapter.onItemSelected(adapter.category,item,position)
                }
            }
            else->{
                if (item.isSelected == true) {
                    holder.binding.imageView.visible()
                    holder.binding.imageView.setImageResource(R.drawable.ic_unchecked_circular)
                    item.isSelected = false
                    adapter.onItemSelected(adapter.category,item,position)
                } else {
                    holder.binding.imageView.visible()
                    FilterAdapter.setSelectedBrandIcon(adapter,holder.binding.imageView)
                    item.isSelected = true
                    adapter.onItemSelected(adapter.category,item,position)
                }
            }
        }
    }



}
