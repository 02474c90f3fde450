/*
 * Shows Title items as tiles. Each tile gets a frame drawable chosen by variant and by selection,
 * plus the item's icon or selected icon. The adapter changes nothing on a tap itself. It passes
 * the item, its bound position and the last position bound as selected to the caller's listener.
 */
package com.syretor.atdmobileapp.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.ProductTopListItemBinding
import com.syretor.atdmobileapp.models.productsearch.Title

class ProductAdapter(
    private val clickListener: (
        item: Title,
        position: Int,
        selectedPosition: Int,
    ) -> Unit,
    private val variant: Int,
) : ListAdapter<Title, ProductAdapter.ProductViewHolder>(ProductAdapter.DiffUtil()) {

    /**
     * This is -1 until a selected item is bound, then holds the most recently bound selected row.
     * For example, once row 2 binds as selected, tapping row 5 calls clickListener(item, 5, 2).
     */
    private var selectedPosition = -1

    inner class ProductViewHolder(val binding: ProductTopListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<Title>() {
        override fun areItemsTheSame(oldItem: Title, newItem: Title): Boolean {
            return oldItem == newItem
        }

        /**
         * Only isSelected is compared, so other field changes on an item judged the same do not
         * rebind its row.
         */
        override fun areContentsTheSame(oldItem: Title, newItem: Title): Boolean {
            return oldItem.isSelected == newItem.isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            ProductTopListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        if (item.isSelected) {
            // variant is compared against a drawable id. product_round_tl_tr picks the top-rounded
            // frames, and any other value picks the brand frames.
            if (variant == R.drawable.product_round_tl_tr) binding.firstImageView.setImageResource(
                R.drawable.product_top_round_bottom_active
            )
            else binding.firstImageView.setImageResource(R.drawable.product_brand_top_active_round)
            binding.secondImageView.setImageResource(item.iconSelected)
            selectedPosition = position
        } else {
            if (variant == R.drawable.product_round_tl_tr) binding.firstImageView.setImageResource(
                R.drawable.product_top_rounded_bottom
            )
            else {
                binding.firstImageView.setImageResource(R.drawable.product_brand_top_not_active_round)
            }
            binding.secondImageView.setImageResource(item.icon)
        }

        binding.textView.text = item.name

        listOf(
            binding.secondImageView,
            binding.textView,
        )
        binding.root.setOnClickListener {
            // position is the value at bind time, captured in the lambda.
            clickListener(item, position, selectedPosition)
        }
    }
}
