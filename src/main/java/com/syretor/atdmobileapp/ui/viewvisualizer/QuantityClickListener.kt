/*
 * Moves a quantity held in a shared Ref.IntRef up or down by one per tap, writes it into
 * quantityEditText and logs the change through the fragment. Sharing one IntRef between the
 * increase and decrease listeners lets each see the other's changes.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.view.View
import kotlin.jvm.internal.Ref

// caseId 0 increases the quantity (up to 50), any other value decreases it (down to 1).
class QuantityClickListener(
    private val quantity: Ref.IntRef,
    private val fragment: ViewVisualizeFragment,
    private val caseId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                // At the cap, a tap neither changes nor logs anything: 49 becomes 50, and 50 stays
                // 50.
                if(quantity.element + 1 <= 50) {
                    quantity.element =quantity.element+1

                    fragment.binding.quantityEditText.text = "${quantity.element}"
                    fragment.logChangeQuantity(quantity.element)
                }

            }

            else -> {
                if (quantity.element > 1) {
                    quantity.element = quantity.element-1
                    fragment.binding.quantityEditText.text = "${quantity.element}"
                    fragment.logChangeQuantity(quantity.element)
                }
            }
        }
    }
}
