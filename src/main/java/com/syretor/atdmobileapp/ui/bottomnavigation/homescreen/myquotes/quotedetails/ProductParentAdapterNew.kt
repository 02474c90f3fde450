/*
 * Shows quoted products, each with a thumbnail, a spec line and a part number. When showDetails is
 * set, a row also gets quantity controls, unit and line prices, and a nested list of its add-ons.
 * Binding reads three adapter fields: showDetails switches the detail views and listeners on,
 * editable also enables price editing, and childItems supplies the add-on rows that each product
 * filters for itself. Add-on price changes from the nested ProductChildAdapterNew reach
 * addonPriceListener through getNewAddonPriceFromChild.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.QuoteDetailsProductItemBinding
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.bumptech.glide.Glide
import java.text.NumberFormat
import java.util.Locale
import kotlin.reflect.KFunction5

class ProductParentAdapterNew(
    val addonPriceListener: KFunction5<String, Int, String, Double, String, Unit>,
    val tintColor: Int,
    val activity: FragmentActivity
) :
    ListAdapter<QuoteDetailResponseItem, ProductParentAdapterNew.ViewHolder>(
        FilterOptionsCallback()
    ) {

    var showDetails = false
    /**
     * Holds every add-on row for the quote; each product row keeps only those whose parentid
     * equals its itemuniqueid, ignoring case, and only while showDetails is true.
     */
    var childItems = ArrayList<QuoteDetailResponseItem>()
    var editable = false

    companion object {
        const val defaultType: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuoteDetailsProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder) {
            binding.run {
                imageViewTwo.backgroundTintList = ContextCompat.getColorStateList(activity, tintColor)
                imageViewTwo.imageTintList = ContextCompat.getColorStateList(activity, tintColor)
                imageViewOne.backgroundTintList = ContextCompat.getColorStateList(activity, tintColor)
                imageViewFour.backgroundTintList = ContextCompat.getColorStateList(activity, tintColor)
                imageViewThree.imageTintList = ContextCompat.getColorStateList(activity, tintColor)
                // Only the strike_blue tint swaps the quantity box background to its bordered
                // drawable.
                if (tintColor == R.color.strike_blue) {
                    editTextOne.setBackgroundResource(R.drawable.strike_blue_rectangle_border)
                }
                // In detail mode the summary texts are hidden and the controls shown. The quantity
                // icons pass 0 and 1 to ProductQuantityClickListener, and imageViewTwo passes 0 to
                // ProductActionClickListener; imageViewThree passes 1, below.
                if (showDetails) {
                    textViewOne.hide()
                    textViewTwo.hide()
                    imageViewThree.show()
                    imageViewFour.show()
                    editTextOne.show()
                    imageViewOne.show()
                    imageViewTwo.show()
                    imageViewOne.setOnClickListener(
                        ProductQuantityClickListener(
                            this@with,
                            this@ProductParentAdapterNew,
                            item,
                            0
                        )
                    )
                    imageViewFour.setOnClickListener(
                        ProductQuantityClickListener(
                            this@with,
                            this@ProductParentAdapterNew,
                            item,
                            1
                        )
                    )
                    imageViewTwo.setOnClickListener(
                        ProductActionClickListener(
                            this@ProductParentAdapterNew,
                            item,
                            0
                        )
                    )
                    // Price editing needs both showDetails and editable.
                    if (editable) {
                        textViewSeven.setOnClickListener(
                            ActionClickListener(
                                17,
                                this@with,
                                item
                            )
                        )
                        binding.editTextTwo.setOnEditorActionListener(
                            QuoteItemEditorActionListener(this@with, this@ProductParentAdapterNew, item, 2)
                        )
                    }
                }
                // In detail mode this is brand and style on two lines; otherwise it is cleared so
                // a recycled holder shows no earlier product's text.
                val details = if (showDetails) {
                    (item.product?.brand + "\n"
                            + item.product?.style)
                } else {
                    ""
                }
                textViewSix.text = details
                // Takes the first thumbnail URL, changes an http: scheme to https: and encodes
                // spaces as %20; a null URL or a failed load shows the no-image drawable.
                val thumbnailImage = item.product?.images?.thumbnail?.image?.getOrNull(0)?.url?.replace(
                    "http:",
                    "https:"
                )?.replace(" ", "%20")
                Glide.with(root.context).load(
                    thumbnailImage
                ).placeholder(R.drawable.no_image_available).error(R.drawable.no_image_available).into(imageViewFive)
                // Builds the spec in a fixed order: size, load index, speed rating, treadwear,
                // temperature and traction ratings. Size and the ratings are uppercased and
                // skipped when null, but a null load index or treadwear still adds its space.
                // Example: size "225/45r17", load index "94", speed rating "w" and the rest null
                // give 225/45R17 94 W followed by two spaces.
                val productSpec = StringBuilder().apply {
                    item.product?.productspec?.size?.let { append(it.uppercase() + " ") }
                    append((item.product?.productspec?.loadindex ?: "") + " ")
                    item.product?.productspec?.speedrating?.let { append(it.uppercase() + " ") }
                    append((item.product?.productspec?.treadwear ?: "") + " ")
                    item.product?.productspec?.temperaturerating?.let { append(it.uppercase()) }
                    item.product?.productspec?.tractionrating?.let { append(it.uppercase() + " ") }
                }
                textViewFive.text = productSpec.toString()
                textViewFour.text = "ATD Part #: ${item.atdproductnumber}"
                imageViewThree.setOnClickListener(ProductActionClickListener(this@ProductParentAdapterNew, item, 1))

                // A new layout manager and child adapter are created on each bind, so the nested
                // list carries nothing over from the product this holder showed before.
                val linearLayoutManager = LinearLayoutManager(root.context)
                binding.recyclerView.run{
                    layoutManager = linearLayoutManager
                    setHasFixedSize(true)
                    val productChildAdapter = ProductChildAdapterNew(this@ProductParentAdapterNew::getNewAddonPriceFromChild)
                    productChildAdapter.editable = editable
                    // The child rows check enabled and editable together, so they become editable
                    // only when this adapter is editable and in detail mode.
                    productChildAdapter.enabled = showDetails
                    productChildAdapter.parentId = item.atdproductnumber ?: ""
                    this.adapter = productChildAdapter
                    val list = ArrayList<QuoteDetailResponseItem>()
                    // Outside detail mode the new child adapter gets no list, so the nested list
                    // is empty, and the quantity and price views are left as they were.
                    if (showDetails) {
                        childItems.forEach {
                            run {
                                if (it.parentid.equals(item.itemuniqueid, true)) {
                                    list.add(it)
                                }

                            }
                        }
                        binding.editTextOne.setText(item.quantity.toString())
                        binding.textViewSeven.text =
                            formatAmount(item.unitprice.toString()) + " ea."
                        // The line total is quantity times unit price, with a null unit price
                        // counted as 0.0. For example, 4 at 89.99 gives $359.96 in a US locale. A
                        // null quantity makes the product null, its "null" string fails to parse,
                        // and the total shows empty.
                        binding.textViewThree.text =
                            formatAmount((item.quantity?.toDouble()?.times(item.unitprice ?: 0.0)).toString())
                        productChildAdapter.submitList(list)
                    }

                }

            }

        }

    }

    /**
     * Adapts the child's three-argument callback to the five-argument listener, fixing the first
     * two arguments to "addon" and 0 and moving the add-on name to the end.
     */
    private fun getNewAddonPriceFromChild(productNumber: String, addonName: String, newPrice: Double) {
        println("new price for product $productNumber addon $addonName new price $newPrice")
        addonPriceListener("addon", 0, productNumber, newPrice, addonName)
    }

    class FilterOptionsCallback : DiffUtil.ItemCallback<QuoteDetailResponseItem>() {
        override fun areItemsTheSame(
            oldItem: QuoteDetailResponseItem,
            newItem: QuoteDetailResponseItem
        ): Boolean {
            // Products are identified by part number, so two rows with the same atdproductnumber
            // count as one item to the diff.
            return oldItem.atdproductnumber == newItem.atdproductnumber

        }

        override fun areContentsTheSame(
            oldItem: QuoteDetailResponseItem,
            newItem: QuoteDetailResponseItem
        ): Boolean {
            // Uses the item's equals, so a row is rebound only when equals reports a change.
            val a = oldItem == newItem
            return a
        }
    }

    inner class ViewHolder(@JvmField val binding: QuoteDetailsProductItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Converts the text to a number and formats it as default-locale currency with exactly two
     * decimals; unparseable text, including "null", gives an empty string.
     */
    fun formatAmount(amountString: String): String {
        var amount = 0.0
        val locale: Locale = Locale.getDefault()
        try{
            amount = amountString.toDouble()
        }catch(e: NumberFormatException){
            return ""
        }
        val format: NumberFormat = NumberFormat.getCurrencyInstance(locale)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(amount)
    }

}
