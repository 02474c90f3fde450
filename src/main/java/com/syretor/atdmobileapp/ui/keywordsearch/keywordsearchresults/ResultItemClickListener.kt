/*
 * Handles taps on a search result's quantity buttons and its Add-to-Cart button. The +/- listeners
 * change a Ref.IntRef counter and copy it into the qty field. The cart listener checks the shown
 * quantity against the shown stock for the stored mode. It then calls either a limit callback on
 * the holder or holder.onAddToCart with a new Cart.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.view.View
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SharedPrefManager
import kotlin.jvm.internal.Ref

/*
 * Click listeners for the quantity +, - and Add-to-Cart buttons on a keyword search result item.
 */

/** Click listener for the quantity-increment (+) button. */
class IncrementQuantityClickListener(
    private val holder: KeywordSearcheResultAdapter.DataViewHolder,
    private val product: Product,
    private val quantity: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(holder.binding) {
            // Called with the qty text as it was before this click, even when the cap blocks the
            // change.
            holder.onQuantityChanged(4, product, qty.text.toString())

            // The quantity is capped at 50
            if (quantity.element < 50) {
                // At 49 a click gives 50; at 50 the counter and the text stay as they are.
                quantity.element++
                qty.setText("${quantity.element}")
            }
        }
    }
}

/** Click listener for the quantity-decrement (-) button. */
class DecrementQuantityClickListener(
    private val holder: KeywordSearcheResultAdapter.DataViewHolder,
    private val product: Product,
    private val quantity: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(holder.binding) {
            // Also reported with the text from before the click, even when the floor blocks the
            // change.
            holder.onQuantityChanged(5, product, qty.text.toString())

            // Keeps the quantity at 1 or more: 2 goes to 1, and 1 stays 1.
            if (quantity.element > 1) {
                quantity.element--
                qty.setText("${quantity.element}")
            }
        }
    }
}

/** Click listener for the Add-to-Cart button. */
class AddToCartClickListener(
    private val prefs: SharedPrefManager,
    private val holder: KeywordSearcheResultAdapter.DataViewHolder,
    private val product: Product
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A "+" suffix is stripped before parsing, so "5+" counts as 5 and a qty of 6 exceeds it.
        // Delivery modes compare against both stock counts added together, for example 5 + 3 = 8.
        // Any other mode never exceeds. Both texts must be whole numbers, or toInt throws.
        with(holder.binding) {
            // An emptied quantity field is no count: the tap adds nothing.
            if (qty.text.toString().toIntOrNull() == null) return
            // The requested quantity may not exceed the stock shown for the selected fulfilment mode
            val basketLimitExceeded =
                if ("${prefs.getDeliveryMethod()}" == "Pickup" && prefs.getDeliveryOption() == null
                ) qty.text.toString().toInt() > availability.text.toString().replace("+", "").toInt()
                else if (prefs.getDeliveryOption() != null && prefs.getDeliveryOption() == "Pickup"
                ) qty.text.toString().toInt() > availability.text.toString().replace("+", "").toInt()
                else if (prefs.getDeliveryOption() != null && (prefs.getDeliveryOption() == "isdeliveryon" ||
                            prefs.getDeliveryOption() == "isdeliveryby")
                ) qty.text.toString().toInt() > availability.text.toString().replace("+", "").toInt() +
                        availabilityHome.text.toString().replace("+", "").toInt()
                else false

            if (basketLimitExceeded) {
                // The same mode checks choose which holder callback reports the limit, pickup or
                // delivery.
                if ("${prefs.getDeliveryMethod()}" == "Pickup" && prefs.getDeliveryOption() == null
                ) holder.onPickupLimitExceeded()
                else if (prefs.getDeliveryOption() != null && prefs.getDeliveryOption() == "Pickup"
                ) holder.onPickupLimitExceeded()
                else if (prefs.getDeliveryOption() != null && (prefs.getDeliveryOption() == "isdeliveryon" ||
                            prefs.getDeliveryOption() == "isdeliveryby")
                ) holder.onDeliveryLimitExceeded()
            } else {
                // The image URL comes from the first thumbnail in image, then from images, and is
                // an empty string if neither has one.
                val cart = Cart(
                    product.brand,
                    product.style,
                    productPrice.text.toString(),
                    qty.text.toString().toInt(),
                    product.images?.thumbnail?.image?.firstOrNull()?.url
                        ?: product.images?.thumbnail?.images?.firstOrNull()?.url ?: "",
                    product.mfgproductnumber,
                    product.atdproductnumber,
                    "${prefs.getUserName()}",
                    "${prefs.getLocationNumber()}",
                    Common.getCurrentDate(),
                    ""
                )
                // Set before onAddToCart so the holder receives the product with the chosen
                // amount.
                product.quantity = qty.text.toString().toInt()
                holder.onAddToCart(cart, product)
            }
        }
    }
}
