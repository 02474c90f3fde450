package com.syretor.atdmobileapp.ui.product.tires.brands

import com.syretor.atdmobileapp.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.NestedItemBinding
import com.syretor.atdmobileapp.utils.resetImage
import java.util.Locale

/**
 * Adapter for brands outside the preferred list; clicks report the brand with false as the second
 * argument.
 */
class OtherBrandsAdapter(
    private val clickListener: (String, Boolean) -> Unit,
    activity: FragmentActivity,
    private val style: Int
    ) :
    ListAdapter<String, OtherBrandsAdapter.NestedViewHolder>(ComparatorDiffUtil()) {

    // Set of brand names selected by the user, kept by name so a filtered list marks the same brands
    private val brandSet: HashSet<String> = HashSet()

    // Brand names clicked by the user
    private val pendingBrands = mutableSetOf<String>()

    var allBrands: List<String> = emptyList()
    var visibleBrands: List<String> = emptyList()

    inner class NestedViewHolder(val binding: NestedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Counts visibleBrands, not the ListAdapter's submitted list, so submitList() alone changes
     * nothing shown.
     */
    override fun getItemCount(): Int {
        return visibleBrands.size
    }


    /*
    A click toggles the brand in brandSet and records the brand in pendingBrands
    */

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        // Elvis never returns here: the list holds non-null Strings, and an out-of-range position
        // throws instead.
        val brandName = visibleBrands[position] ?: return
        val view = holder.binding
        // Recycled holders may still show another row's icon, so the image is cleared before a new
        // one is set.
        view.imageView.resetImage()
        view.textView.text = brandName

        // The selected icon depends on the adapter's style
        if (brandSet.contains(brandName)) {
            when (style) {
                R.color.accent_tirepros -> {
                    view.imageView.setImageResource(R.drawable.checkbox_checked_tirepros)
                }

                else -> {
                    view.imageView.setImageResource(R.drawable.checkbox_checked_default)
                }
            }

        } else {

            view.imageView.setImageResource(R.drawable.checkbox_empty)

        }
        // The listener captures this position, which filter() rebinds whenever visibleBrands changes.
        view.rootLayout.setOnClickListener {

            clickListener(brandName, false)
            // Brands are only ever added here, so a brand clicked twice stays in pendingBrands.
            pendingBrands.add(brandName)
            // Toggles selection and rebinds this row, so its icon shows the change.
            if (brandSet.contains(brandName)) {
                brandSet.remove(brandName)
            } else {
                brandSet.add(brandName)
            }
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view = NestedItemBinding.inflate(

            LayoutInflater.from(parent.context), parent, false

        )
        return NestedViewHolder(view)
    }

    // Filters visible brands by a lowercase match against all brands
    fun filter(brandName: String) {
        // An empty query restores the full list; each non-empty query filters allBrands afresh,
        // not the previous result.
        visibleBrands = if (brandName.isEmpty()) {
            allBrands
        } else {
            // Both sides are lowercased with the same locale, so "mich" matches "Michelin".
            val lowerCaseQuery = brandName.lowercase(Locale.getDefault())
            allBrands.filter { it.lowercase(Locale.getDefault()).contains(lowerCaseQuery) }
        }
        // A full refresh is used because visibleBrands bypasses the differ.
        notifyDataSetChanged()
    }

    /**
     * Strings are their own identity, so items and contents compare by equality alike.
     */
    class ComparatorDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }


    }
}
