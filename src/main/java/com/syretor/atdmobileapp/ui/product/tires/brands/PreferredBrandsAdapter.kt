/*
 * Shows a checkable, filterable list of brand names, one checkbox row per name. The caller sets
 * allBrands and then calls filter, which puts either every brand or the matching ones into
 * visibleBrands and rebinds all rows. The row count and row binding read only visibleBrands. A
 * click reports the brand to clickListener, flips the brand's membership in brandSet and rebinds
 * that row, so a row's checked state is looked up by name each time it is bound.
 */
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

class PreferredBrandsAdapter(
    private val clickListener: (String, Boolean) -> Unit,
    private val activity: FragmentActivity,
    private val style: Int
    ) : ListAdapter<String, PreferredBrandsAdapter.NestedViewHolder>(ComparatorDiffUtil()) {

    // The selected brands, kept by name so a filtered list marks the same brands
    private val brandSet: HashSet<String> = HashSet()

    /**
     * Every clicked brand name is added here; being a set, a brand clicked twice is stored once,
     * and nothing in this class removes it when the selection is undone.
     */
    private val pendingBrands = mutableSetOf<String>()
    var allBrands: List<String> = emptyList()
    /**
     * Starts empty, so getItemCount reports 0 until filter is first called, even after allBrands
     * has been set.
     */
    private var visibleBrands: List<String> = emptyList()

    inner class NestedViewHolder(val binding: NestedItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return visibleBrands.size
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {

        val brandName = visibleBrands[position] ?: return
        val view = holder.binding
        view.imageView.resetImage()
        view.textView.text = brandName

        // The selected icon depends on the adapter's style
        if (brandSet.contains(brandName)) {
            // style is compared with a color resource id: only R.color.accent_tirepros gives the
            // tirepros checkbox, and any other value gives the default one.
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

        // The position is captured at bind time; filter() rebinds every row when the list changes.
        view.rootLayout.setOnClickListener {
            // The listener is called before brandSet is toggled, so it sees the selection as it
            // was before the click; this adapter passes true where OtherBrandsAdapter passes
            // false.
            clickListener(brandName, true)

            pendingBrands.add(brandName)
            // Selection flips and this row is rebound, so its icon shows the change.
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

    /**
     * Both sides are lowercased with the default locale and allBrands' order is kept, e.g. "ST"
     * over [Bridgestone, Michelin, Firestone] gives [Bridgestone, Firestone]; an empty query
     * restores the full list.
     */
    fun filter(brandName: String) {
        visibleBrands = if (brandName.isEmpty()) {
            allBrands
        } else {
            val lowerCaseQuery = brandName.lowercase(Locale.getDefault())
            allBrands.filter { it.lowercase(Locale.getDefault()).contains(lowerCaseQuery) }
        }
        notifyDataSetChanged()
    }

    /**
     * A brand is just its name, so items match by identity and by content exactly when the strings
     * are equal.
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
