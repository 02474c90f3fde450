/*
 * Raises or lowers one product row's quantity in MyListDetailsAdapter, with mode 0 meaning plus
 * and any other value meaning minus. The count lives in a shared Ref.IntRef, so the value changed
 * here is the same one every holder of that reference sees. Each change updates the adapter's
 * running total, notifies the adapter, then shows the new count in the row.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.view.View
import com.syretor.atdmobileapp.models.keywordsearch.Product
import kotlin.jvm.internal.Ref

class MyListQuantityClickListener(
    private val quantity: Ref.IntRef,
    private val adapter: MyListDetailsAdapter,
    private val position: Int,
    private val holder: MyListDetailsAdapter.ViewHolder,
    private val mode:Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Quantity is capped at 50
                if (quantity.element < 50) {
                    // The steps run in this order: local count, then adapter total, then the
                    // product's own quantity, and only then the callbacks, so they read the
                    // updated values. At 50, a plus click changes nothing.
                    ++quantity.element
                    adapter.totalQuantity++
                    println("${adapter.productList[position]}1....")
                    (adapter.productList[position] as Product).quantity = quantity.element
                    // A checked row passes its product and "true", and an unchecked row passes
                    // null and an empty string. Both pass the list size and the new total.
                    if(holder.binding.checkBox.isChecked){
                        adapter.onItemChanged(adapter.productList.size,adapter.totalQuantity,adapter.productList[position],"true")
                    }else{
                        adapter.onItemChanged(adapter.productList.size,adapter.totalQuantity,null,"")
                    }
                    println("${adapter.productList[position]}2....")
                    adapter.onQuantityUpdated(quantity.element,adapter.productList[position])
                    holder.binding.quantityText.setText(quantity.element.toString())
                }
            }

            else -> {
                // The floor is 1: at 1, a minus click is ignored, so the total never counts a row
                // below one.
                if (quantity.element > 1) {
                    quantity.element--
                    (adapter.productList[position] as Product).quantity = quantity.element
                    adapter.totalQuantity--
                    if(holder.binding.checkBox.isChecked){

                        adapter.onItemChanged(adapter.productList.size,adapter.totalQuantity,adapter.productList[position],"true")
                    }else{
                        adapter.onItemChanged(adapter.productList.size,adapter.totalQuantity,null,"")
                    }
                    adapter.onQuantityUpdated(quantity.element,adapter.productList[position])
                    holder.binding.quantityText.setText(quantity.element.toString())
                }
            }
        }
    }
}
