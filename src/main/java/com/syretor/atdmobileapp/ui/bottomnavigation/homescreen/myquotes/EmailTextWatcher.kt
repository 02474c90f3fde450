/*
 * Validates the email field on each edit. A non-empty value hides the error view and is stored in
 * the quote's consumer info, while an empty field shows the error.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.text.Editable
import android.text.TextWatcher
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView

class EmailTextWatcher(private val fragment: EditQuoteFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        fragment.consumerDetailsChanged = true
        // Clearing the field keeps the previously stored email; only the error view reflects the
        // empty state.
        if (s.toString().isNotEmpty()) {
            fragment.binding.emailError.hideView()
            fragment.retailquote.consumerinfo.email = s.toString()
        } else {
            fragment.binding.emailError.showView()
        }
    }
}
