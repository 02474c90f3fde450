/*
 * Toggles a filter entry's selection when its row is tapped, updating the row's icon through the
 * view holder's binding. Either way it reports the item, its position and the adapter's title to
 * the adapter's onFilterSelected.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.View

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.NestedItemBinding
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.show

class FilterItemClickListener(private val item: FilterItem, private val holder: FilterAdapter.ViewHolder, private val adapter: FilterAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
       val binding: NestedItemBinding = holder.binding

        // A null isSelected counts as unselected, so the first tap selects the item. The selected
        // icon follows the adapter's selectedStyle: black when it is R.color.black, white
        // otherwise.
        if (item.isSelected == true) {
            binding.imageView.show()
            binding.imageView.setImageResource(R.drawable.ic_baseline_add_box_24)
            item.isSelected = false

            adapter.onFilterSelected.invoke(adapter.title,item, position)
        } else {
            binding.imageView.show()
            if (adapter.selectedStyle == R.color.black) binding.imageView.setImageResource(R.drawable.ic_add_box_black_24dp)
            else binding.imageView.setImageResource(R.drawable.ic_baseline_add_box_white_24)
            item.isSelected = true
            adapter.onFilterSelected.invoke(adapter.title,item, position)
        }
    }
}
