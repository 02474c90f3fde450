/*
 * Mirrors the second address line into the quote's consumer info on every edit.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.text.Editable
import android.text.TextWatcher

class Address2TextWatcher(private val fragment: EditQuoteFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // The flag is set before the emptiness check, so any edit marks the details changed,
        // including one that leaves the field empty.
        fragment.consumerDetailsChanged = true
        // Clearing the field also clears the stored second address line.
        if (s.toString().isNotEmpty()) {
            fragment.retailquote.consumerinfo.address2 = s.toString()
        } else {
            fragment.retailquote.consumerinfo.address2 = ""
        }
    }
}
