/*
 * Handles the Done key on an editable amount field in one of three quote-detail list adapters,
 * chosen by kind. On Done it parses the typed text as a number, clears focus and closes the
 * keyboard, and replaces the edit field with a text view showing the formatted amount. It then
 * reports the number through that adapter's callback. Text that does not parse leaves the row
 * unchanged, and any other editor action is left to the system.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.hideKeyboard
import com.syretor.atdmobileapp.utils.show

class QuoteItemEditorActionListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ListAdapter<*, *>,
    private val item: QuoteDetailResponseItem,
    private val kind: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // kind 0 expects EditQuoteFeesAdapterNew, 1 expects ProductChildAdapterNew, and any other
        // value expects ProductParentAdapterNew; the holder and adapter must match, or the casts
        // throw.
        return when (kind) {
            0 -> {
                val childHolder = holder as EditQuoteFeesAdapterNew.ViewHolder
                val adapterTyped = adapter as EditQuoteFeesAdapterNew
                // Returning true marks the action as handled; returning false for other actions
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    println("New user input ->" + childHolder.binding.editText.text)
                    val input = childHolder.binding.editText.text.toString()
                    // Text that is no number (an emptied field) is not taken; the field stays open.
                    val productNumberOrPrice = input.toDoubleOrNull() ?: return true
                    childHolder.binding.textViewThree.clearFocus()
                    childHolder.binding.root.hideKeyboard()
                    // formatAmount gets the raw text, not the parsed Double; for input "12.5" the
                    // callback receives 12.5.
                    childHolder.binding.textViewThree.text = adapterTyped.formatAmount(input)
                    childHolder.binding.editText.hide()
                    childHolder.binding.textViewThree.show()
                    // Fee rows always report parent number 0 and the fixed key "atdProductNumber".
                    val parentNumber = 0
                    // A null description is sent as "no name".
                    val displayLabel = item.description ?: "no name"
                    adapterTyped.callback.invoke(
                        "quoteAddon",
                        parentNumber,
                        "atdProductNumber",
                        productNumberOrPrice,
                        displayLabel
                    )
                    true
                } else {
                    false
                }
            }

            1 -> {
                val childHolder = holder as ProductChildAdapterNew.ViewHolder
                val adapterTyped = adapter as ProductChildAdapterNew
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    println("New user input ->" + childHolder.binding.editText.text)
                    val input = childHolder.binding.editText.text.toString()
                    // Text that is no number (an emptied field) is not taken; the field stays open.
                    val productNumberOrPrice = input.toDoubleOrNull() ?: return true
                    childHolder.binding.textViewThree.clearFocus()
                    childHolder.binding.root.hideKeyboard()
                    childHolder.binding.textViewThree.text = adapterTyped.formatAmount(input)
                    childHolder.binding.editText.hide()
                    childHolder.binding.textViewThree.show()
                    // Child rows report the parent id held by their adapter, then the label and
                    // the amount.
                    val parentNumber = adapterTyped.parentId
                    val displayLabel = item.description ?: "no name"
                    adapterTyped.callback.invoke(
                        parentNumber,
                        displayLabel,
                        productNumberOrPrice
                    )
                    true
                } else {
                    false
                }
            }

            else -> {
                // Parent rows use editTextTwo and textViewSeven instead of editText and
                // textViewThree.
                val childHolder = holder as ProductParentAdapterNew.ViewHolder
                val adapterTyped = adapter as ProductParentAdapterNew
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    println("New user input ->" + childHolder.binding.editTextTwo.text)
                    val input = childHolder.binding.editTextTwo.text.toString()
                    // Text that is no number (an emptied field) is not taken; the field stays open.
                    val productNumberOrPrice = input.toDoubleOrNull() ?: return true
                    childHolder.binding.textViewSeven.clearFocus()
                    childHolder.binding.root.hideKeyboard()
                    childHolder.binding.textViewSeven.text = adapterTyped.formatAmount(input)
                    childHolder.binding.editTextTwo.hide()
                    childHolder.binding.textViewSeven.show()
                    // A missing product number is sent as an empty string, together with type
                    // "product", parent 0 and an empty label.
                    val productNumber = item.atdproductnumber ?: ""
                    adapterTyped.addonPriceListener.invoke(
                        "product",
                        0,
                        productNumber,
                        productNumberOrPrice,
                        ""
                    )
                    true
                } else {
                    false
                }
            }
        }
    }
}
