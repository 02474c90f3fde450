/*
 * Lists the products of a saved quote on the edit screen as read-only rows. Every row hides the
 * editing controls and shows brand, style, size, part numbers, quantity and a thumbnail loaded by
 * Glide. ListAdapter diffs each new list by ATD part number. A row whose quantity changes, as
 * happens when EditQuoteFragment copies in the quote's quantities, is therefore rebound rather
 * than replaced. tintColor colors the brand text.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.QuoteDetailsProductItemBinding
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.hide

/**
 * The products of a saved quote on the edit screen: brand and style, size, part number, thumbnail
 * and quantity. A tap on a row reports ("item", 0, part number, 0.0, "") to onProductClick.
 */
class ProductParentAdapter(
    val onProductClick: (String, Int, String, Double, String) -> Any?,
    private val tintColor: Int,
    private val activity: FragmentActivity
) : ListAdapter<Product, ProductParentAdapter.ViewHolder>(ProductDiffCallback()) {

    inner class ViewHolder(val binding: QuoteDetailsProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(QuoteDetailsProductItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        with(holder.binding) {
            // Saved quotes are read here; the editing controls belong to the working quote.
            listOf(editTextOne, editTextTwo, imageViewOne, imageViewTwo, imageViewThree, imageViewFour, textViewThree, textViewSeven).forEach { it.hide() }
            textViewSix.text = "${product.brand ?: ""}\n${product.style ?: ""}"
            textViewSix.setTextColor(ContextCompat.getColor(activity, tintColor))
            // The size is shown in upper case, and left empty when it is missing.
            textViewFive.text = product.productspec?.size?.uppercase() ?: ""
            textViewFour.text = "ATD Part #: ${product.atdproductnumber}"
            // A missing quantity is shown as "QTY 0".
            textViewOne.text = "QTY ${product.quantity ?: 0}"
            textViewTwo.text = product.mfgproductnumber
            val thumbnail = product.images?.thumbnail?.image?.getOrNull(0)?.url?.replace("http:", "https:")?.replace(" ", "%20")
            Glide.with(root.context).load(thumbnail).placeholder(R.drawable.no_image_available)
                .error(R.drawable.no_image_available).into(imageViewFive)
            // Every bind gives the nested list a new layout manager and a child adapter whose
            // callback does nothing.
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter = ProductChildAdapter { _, _, _ -> }
            // The tap listener gets code 11 along with this adapter and the row's product.
            root.setOnClickListener(ActionClickListener(11, this@ProductParentAdapter, product))
        }
    }

    class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Rows are the same product when their ATD part numbers match; contents are compared
            // with the product's equals.
            return oldItem.atdproductnumber == newItem.atdproductnumber
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }
}
