/*
 * Changes the quantity on the product details screen by one per tap, with mode 0 adding one and
 * any other value subtracting one. The count lives in a shared Ref.IntRef, so every listener built
 * with the same reference reads and writes one value, and each change is copied into quantityText.
 */
package com.syretor.atdmobileapp.ui.productdetails

import android.view.View
import com.syretor.atdmobileapp.utils.Common
import kotlin.jvm.internal.Ref

class QuantityClickListener(
    private val fragment: ProductDetailsFragment,
    private val quantity: Ref.IntRef,
    private val mode: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // Increase quantity
            0 -> {
                with(fragment) {
                    val eventBundle = Common.createEventBundle(
                        firebaseAnalytics, sharedPrefManager(),
                        "Product Details", searchType,
                        "Click", "Quantity increased"
                    )
                    firebaseAnalytics.logEvent("quantity_up", eventBundle)
                    // No upper bound is applied; after each increment the text is rewritten from
                    // the IntRef, so 3 becomes 4.
                    quantity.element += 1
                    binding!!.quantityText.text = quantity.element.toString()
                }
            }
            // Decrease quantity, never below 1
            else -> {
                with(fragment) {
                    val eventBundle = Common.createEventBundle(
                        firebaseAnalytics, sharedPrefManager(),
                        "Product Details", searchType,
                        "Click", "Quantity decreased"
                    )
                    // The analytics call comes before the bound check, so a tap at 1 still hands
                    // quantity_down to firebaseAnalytics.logEvent even though the count stays the same.
                    firebaseAnalytics.logEvent("quantity_down", eventBundle)
                    // A tap at 2 gives 1, and later taps leave both the value and the text
                    // unchanged.
                    if (quantity.element > 1) {
                        quantity.element -= 1
                        binding!!.quantityText.text = quantity.element.toString()
                    }
                }
            }
        }
    }

}
