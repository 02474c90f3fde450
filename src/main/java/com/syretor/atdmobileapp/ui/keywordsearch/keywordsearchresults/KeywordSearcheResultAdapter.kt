/*
 * The product rows of the search results: image, brand and style, part number (tap to copy),
 * price (cost, or the retail price while costs are hidden), stock, a quantity stepper between 1
 * and 50, add to cart, add to quote, rebates and marketing programs, and the visualizer link for
 * products the vehicle can be rendered with. Taps go back to the screen through the callbacks.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.KeywordSearchResultItemBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.AdapterClickListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.bumptech.glide.Glide
import java.util.Locale
import kotlin.jvm.internal.Ref

class KeywordSearcheResultAdapter(
    val context: Context,
    val items: ArrayList<Product>,
    private val prefManager: SharedPrefManager,
    // Row actions by code (0 add to quote, 1 and 2 promotions, 4 and 5 quantity, 6 visualizer)
    val onProductSelected: (Int, Product, String) -> Unit,
    // Opens the visualizer: the vehicle configuration id and the product number
    val onSearchProduct: (String, String) -> Unit,
    private val onProductClick: (Product) -> Unit,
    private val onAddToCart: (Cart, Product) -> Unit,
    private val onPickupLimitExceeded: () -> Unit,
    private val onDeliveryLimitExceeded: () -> Unit
) : RecyclerView.Adapter<KeywordSearcheResultAdapter.DataViewHolder>() {

    // The highlighted row and the one highlighted before it
    var selected = -1
    var previousSelected = -1
    var expandedPosition = -1
    var selectedPosition = -1

    // Part numbers the visualizer can render on the vehicle, and that vehicle's configuration id
    var renderableKeys: ArrayList<String>? = null
    var renderId: String = ""

    class DataViewHolder(
        val binding: KeywordSearchResultItemBinding,
        val onProductClick: (Product) -> Unit,
        val onQuantityChanged: (Int, Product, String) -> Unit,
        val onAddToCart: (Cart, Product) -> Unit,
        val onPickupLimitExceeded: () -> Unit,
        val onDeliveryLimitExceeded: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = KeywordSearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(
            binding, onProductClick, onProductSelected, onAddToCart, onPickupLimitExceeded, onDeliveryLimitExceeded
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val product = items[position]
        with(holder.binding) {
            brandText.text = product.brand
            styleText.text = product.style
            value.text = product.atdproductnumber
            val price = if (prefManager.isCostHidden()) product.price?.retail else product.price?.cost
            productPrice.text = price?.let { String.format(Locale.US, "$%.2f", it) } ?: ""
            availability.text = (product.availability.local + product.availability.localplus).toString()
            availabilityHome.text = product.availability.nationwide.toString()

            val url = product.images?.thumbnail?.image?.firstOrNull()?.url
                ?: product.images?.thumbnail?.images?.firstOrNull()?.url
            if (!url.isNullOrEmpty()) {
                Glide.with(productImage)
                    .load(url.replace("http:", "https:").replace(" ", "%20"))
                    .placeholder(R.drawable.product_image_fallback)
                    .into(productImage)
            } else {
                Glide.with(productImage).clear(productImage)
                productImage.setImageResource(R.drawable.product_image_fallback)
            }

            // Quantity stepper and the cart and quote actions
            val quantity = Ref.IntRef().apply { element = 1 }
            qty.setText(quantity.element.toString())
            incrementButton.setOnClickListener(IncrementQuantityClickListener(holder, product, quantity))
            decrementButton.setOnClickListener(DecrementQuantityClickListener(holder, product, quantity))
            addToCartButton.setOnClickListener(AddToCartClickListener(prefManager, holder, product))
            addToQuoteButton.setOnClickListener { onProductSelected(0, product, qty.text.toString()) }

            // Row highlight, details, images, part number copy and the info dialog
            root.setBackgroundColor(
                if (position == selected) ContextCompat.getColor(context, R.color.secondryText) and 0x20FFFFFF
                else android.graphics.Color.TRANSPARENT
            )
            root.setOnClickListener(KeywordResultClickHandler(this@KeywordSearcheResultAdapter, holder, 1))
            brandText.setOnClickListener(KeywordResultClickHandler(3, holder, product))
            styleText.setOnClickListener(KeywordResultClickHandler(3, holder, product))
            productImage.setOnClickListener(KeywordResultClickHandler(4, product, context as FragmentActivity))
            value.setOnClickListener(DialogClickHandler(holder, 0))
            infoIcon.setOnClickListener(DialogClickHandler(context, 1))

            // Rebates open the first rebate's page; marketing programs are listed by name
            val rebates = product.rebates
            if (!rebates.isNullOrEmpty()) {
                rebatesText.show()
                rebatesText.setOnClickListener(KeywordResultClickHandler(this@KeywordSearcheResultAdapter, rebates, 0))
            } else {
                rebatesText.hide()
            }
            val programs = product.marketingprograms
            if (!programs.isNullOrEmpty()) {
                marketingProgramsText.show()
                marketingProgramsText.text = programs.mapNotNull { it.name }.joinToString(", ")
                marketingProgramsText.setOnClickListener { onProductSelected(1, product, "") }
            } else {
                marketingProgramsText.hide()
            }

            // The visualizer link shows for products the vehicle can be rendered with
            val keys = renderableKeys
            if (keys != null && (keys.contains(product.mfgproductnumber) || keys.contains(product.atdproductnumber))) {
                visualizerButton.show()
                visualizerButton.setOnClickListener(AdapterClickListener(this@KeywordSearcheResultAdapter, position, 1))
            } else {
                visualizerButton.hide()
            }
        }
    }

    // Redraws the row at the position, if there is one
    fun higlight(position: Int) {
        if (position in items.indices) {
            notifyItemChanged(position)
        }
    }
}
