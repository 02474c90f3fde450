package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.text.Editable
import android.text.TextWatcher

/**
 * Writes the working quote's customer last name as it is typed and marks the quote changed.
 */
class LastNameWatcher(private val fragment: WorkingQuoteDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        val consumerinfo = fragment.retailquote.consumerinfo
        val text = s.toString()
        if (consumerinfo.lastname != text) {
            consumerinfo.lastname = text
            fragment.hasChanges = true
        }
        fragment.updateSaveButtonState()
    }
}
