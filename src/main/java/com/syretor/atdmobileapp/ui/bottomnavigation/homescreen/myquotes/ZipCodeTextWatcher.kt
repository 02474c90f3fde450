/*
 * Writes each non-empty zip code edit into the quote's consumer info and marks consumer details
 * changed on every edit. An emptied field leaves the stored zip code as it was.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.text.Editable
import android.text.TextWatcher

class ZipCodeTextWatcher(private val fragment: EditQuoteFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        fragment.consumerDetailsChanged = true
        if (s.toString().isNotEmpty()) {
            fragment.retailquote.consumerinfo.zipcode = s.toString()
        }
    }
}
