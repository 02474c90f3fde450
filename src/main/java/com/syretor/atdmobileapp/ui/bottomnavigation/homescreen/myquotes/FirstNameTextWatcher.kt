/*
 * Validates the first name field on each edit. A non-empty value hides the error view and is
 * stored in the quote's consumer info, while an empty field shows the error.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.text.Editable
import android.text.TextWatcher
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView

class FirstNameTextWatcher(private val fragment: EditQuoteFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        fragment.consumerDetailsChanged = true
        // Clearing the field keeps the previously stored first name; only the error view reflects
        // the empty state.
        if (s.toString().isNotEmpty()) {
            fragment.binding.firstNameError.hideView()
            fragment.retailquote.consumerinfo.firstname = s.toString()
        } else {
            fragment.binding.firstNameError.showView()
        }
    }
}
