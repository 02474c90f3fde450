/*
 * Shows the filter options of one category as rows, drawn either as check boxes or as radio
 * buttons, and reports taps through onItemSelected. ListAdapter diffs each submitted list with
 * FilterOptionsCallback. onBindViewHolder binds a row only when its item is also in visibleItems,
 * which the caller must fill. Each bind attaches a new FilterClickListener holding the item,
 * holder and position. That listener flips the item's isSelected and redraws the icon through the
 * companion helpers, which pick drawables from the stored website value.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.NestedItemBinding
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.visible

/**
 * category is read each time a row is bound and passed back to onItemSelected on every tap, so
 * changing it alters both the row style and what the callback receives.
 */
class FilterAdapter(
    var category: String?,
    val onItemSelected: (String?, FilterItem, Int) -> Unit,
    val activity: FragmentActivity,
    val prefManager: SharedPrefManager
) : ListAdapter<FilterItem, FilterAdapter.ViewHolder>(
    FilterOptionsCallback()
) {
    /**
     * Rows whose item is not in this list are not bound; contains uses FilterItem's equals, so an
     * equal copy also counts as visible.
     */
    var visibleItems: List<FilterItem> = emptyList()

    inner class ViewHolder(val binding: NestedItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        /**
         * Categories matching hasUnlimitedMileage or make show Yes/No labels with check boxes,
         * every other category shows upper-cased names with radio buttons.
         */
        fun bind(
            filterItem: FilterItem,
            holder: ViewHolder,
            adapter: FilterAdapter,
            position: Int
        ) {

            // Copied into a local value so both comparisons below read one snapshot of the mutable
            // category.
            val savedCategory = category
            // hasUnlimitedMileage must match exactly, while make is compared ignoring case; a null
            // category fails both and takes the radio branch.
            if (savedCategory == activity.getString(R.string.hasUnlimitedMileage)
                || savedCategory.equals(activity.getString(R.string.make), true)
            ) {
                binding.textView.text = filterItem.name
                // Example: a name of "Y" or "y" shows Yes, "N" or "n" shows No, and any other
                // name, such as "Ford", keeps the text set just above.
                if (filterItem.name.equals("y", true)) {
                    binding.textView.text = "Yes"
                }
                if (filterItem.name.equals("n", true)) {
                    binding.textView.text = "No"
                }
                // isSelected is nullable, so null is drawn unchecked, the same as false.
                if (filterItem.isSelected == true) {
                    binding.imageView.visible()
                    setBrandIcon(this@FilterAdapter, binding.imageView)
                } else {
                    binding.imageView.visible()
                    binding.imageView.setImageResource(R.drawable.ic_unchecked_box_24)
                }
                // Mode 0 makes the listener redraw check box icons when the row is toggled.
                binding.rootLayout.setOnClickListener(
                    FilterClickListener(
                        filterItem,
                        holder,
                        adapter,
                        position,
                        0
                    )
                )
            } else {
                // A null name leaves the text null because of the safe call.
                binding.textView.text = filterItem.name?.uppercase()
                if (filterItem.isSelected == true) {
                    binding.imageView.visible()
                    setSelectedBrandIcon(this@FilterAdapter, binding.imageView)
                } else {
                    binding.imageView.visible()
                    binding.imageView.setImageResource(R.drawable.ic_unchecked_circular)
                }

                // Mode 1 makes the listener redraw radio icons instead.
                binding.rootLayout.setOnClickListener(
                    FilterClickListener(
                        filterItem,
                        holder,
                        adapter,
                        position,
                        1
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Picks the selected radio drawable for the website; any value other than the two listed
         * leaves the view showing its previous image.
         */
        internal fun setSelectedBrandIcon(adapter: FilterAdapter, view: ImageView) {
            when (adapter.prefManager.getWebsite()) {
                "tirepros" -> view.setImageResource(R.drawable.ic_tp_radio_button_24)
                "atdonline" -> view.setImageResource(R.drawable.ic_atd_radio_button_24)
            }
        }

        /**
         * Same lookup as above, but with checked box drawables for the check box rows.
         */
        internal fun setBrandIcon(adapter: FilterAdapter, view: ImageView) {
            when (adapter.prefManager.getWebsite()) {
                "tirepros" -> view.setImageResource(R.drawable.ic_tp_checked_box_filllocation)
                "atdonline" -> view.setImageResource(R.drawable.ic_atd_checked_box_filllocations)
            }
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterItem = getItem(position)
        if (visibleItems.contains(filterItem)) {
            holder.bind(filterItem, holder, this, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = NestedItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(view)
    }

    class FilterOptionsCallback : DiffUtil.ItemCallback<FilterItem>() {

        /**
         * Identity is the exact, case-sensitive name, so "Yes" and "yes" count as different items.
         */
        override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
            return oldItem.name.equals(newItem.name, false)
        }

        /**
         * Content equality defers to FilterItem's equals, which decides whether a changed
         * isSelected triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
            return oldItem == newItem
        }
    }
}
