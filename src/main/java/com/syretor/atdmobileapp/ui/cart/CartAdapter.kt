/*
 * Shows cart items in a RecyclerView, one row per item. ListAdapter diffs each submitted list with
 * ComparatorDiffUtil, and onBindViewHolder fills a CartItemBinding row from the item. Prices,
 * quantities, the product image and the accent colours are set at bind time. The accent colours
 * come from SharedPrefManager's website value, and whether prices show comes from its price flag.
 * Taps go to the two constructor callbacks: the supplier icon passes the item's supplier and the
 * row passes the whole item.
 */
package com.syretor.atdmobileapp.ui.cart

import com.syretor.atdmobileapp.R

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.CartItemBinding
import com.syretor.atdmobileapp.models.CartItem
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.invisible
import com.syretor.atdmobileapp.utils.show
import com.bumptech.glide.Glide

class CartAdapter(
    val onSupplierClick: (String?) -> Unit?,
    val onItemClick: (CartItem) -> Unit?,
    private val prefManager: SharedPrefManager
) :
    ListAdapter<CartItem, CartAdapter.CartHolder>(ComparatorDiffUtil()) {

    class CartHolder(val binding: CartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val NONE: Int = 0
        }
    }

    /**
     * Both checks use full equality, so a change to any field makes DiffUtil treat the row as a
     * different item, removed and inserted rather than rebound in place.
     */
    class ComparatorDiffUtil : DiffUtil.ItemCallback<CartItem>() {
        override fun areItemsTheSame(
            old: CartItem,
            new: CartItem
        ) =
            old == new

        override fun areContentsTheSame(
            old: CartItem,
            new: CartItem
        ) =
            old == new
    }


    override fun onBindViewHolder(holder: CartHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let {
            val item = currentItem
            val supplier = item.supplier

            // Since the result goes straight into a TextView and fet is handled as a String below,
            // this joins the two values as text rather than adding them.
            val cost = (item.cost + item.fet)
            holder.binding.apply {

                txtBrand.text = item.brand
                txtStyle.text = item.style
                txtDescription.text = item.description
                txtPrice.text = cost
                txtSubtotal.text = item.itemSubtotal
                // With no back order the quantity shows alone. With quantity 4 and back order 4
                // only "4" plus the back-order suffix appears. With quantity 6 and back order 2 it
                // reads "6 , 2" plus the suffix.
                when (item.quantityBackOrder) {
                    0 -> {
                        txtQuantity.text = item.quantity.toString()
                    }

                    else -> {
                        txtQuantity.text = if (item.quantity == item.quantityBackOrder) {
                            "${item.quantityBackOrder}${item.quantityBackOrderString}"
                        } else {
                            "${item.quantity} , ${item.quantityBackOrder}${item.quantityBackOrderString}"
                        }
                    }
                }
                if (item.discontinued)
                    txtDiscontinued.show()
                else
                    txtDiscontinued.hide()

                // Listeners are reset on every bind so that a recycled holder reports the item it
                // now shows, not an earlier one.
                imgSupplier.setOnClickListener {
                    onSupplierClick(supplier)
                }

                // The literal text "null" is treated like a missing image. Spaces are URL-encoded
                // and http is upgraded to https before Glide loads it.
                if (item.productImage.isNullOrEmpty().not() && item.productImage != "null") {
                    Glide.with(imgProduct)
                        .load(item.productImage?.replace(" ","%20")?.replace("http:","https:"))
                        .into(imgProduct)
                } else {
                    imgProduct.setImageResource(R.drawable.product_image_fallback)
                }
                itemContainer.setOnClickListener {
                    onItemClick(item)
                }
                val skin = prefManager.getWebsite()
                // Only "tirepros" and "atdonline" set accent colours; any other value leaves the
                // colours as the layout or an earlier bind left them.
                if (skin == "tirepros") {
                    val actionBlue =
                        ContextCompat.getColor(root.context, R.color.accent_tirepros)
                    txtBrand.setTextColor(actionBlue)
                    txtStyle.setTextColor(actionBlue)
                    txtHighlight.setTextColor(actionBlue)
                    imgSupplier.imageTintList = ColorStateList.valueOf(actionBlue)
                    imgIndicator.imageTintList = ColorStateList.valueOf(actionBlue)
                } else {
                    if (skin == "atdonline") {
                        val actionGreen =
                            ContextCompat.getColor(root.context, R.color.accent_atdonline)
                        txtBrand.setTextColor(actionGreen)
                        txtStyle.setTextColor(actionGreen)
                        txtHighlight.setTextColor(actionGreen)
                        imgSupplier.imageTintList = ColorStateList.valueOf(actionGreen)
                        imgIndicator.imageTintList = ColorStateList.valueOf(actionGreen)
                    }
                }

                // invisible keeps the hidden price views' space in the layout. txtFet gets its
                // text only on this branch, with any "+" removed.
                if (prefManager.isPriceVisible()) {
                    txtPriceLabel.show()
                    txtPrice.show()
                    txtSubtotalLabel.show()
                    txtSubtotal.show()
                } else {
                    txtPriceLabel.invisible()
                    txtPrice.invisible()
                    txtSubtotalLabel.invisible()
                    txtSubtotal.invisible()
                    txtFet.text = item.fet.replace("+", "")
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartHolder {

        // attachToParent is false because RecyclerView adds the row view itself.
        val binding =
            CartItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CartHolder(binding)
    }
}
