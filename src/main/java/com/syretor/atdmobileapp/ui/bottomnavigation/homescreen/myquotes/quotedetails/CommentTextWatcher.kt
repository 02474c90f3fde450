package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.text.Editable
import android.text.TextWatcher

/**
 * Tracks the quote comment so the save path can decide whether to include it.
 */
class CommentTextWatcher(private val fragment: WorkingQuoteDetailsFragment) :
    TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Required
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Required
    }

    override fun afterTextChanged(editable: Editable?) {
        fragment.apply {
            // Any edit sets the flag, including one that clears the field.
            this.hasLoadedAddons = true
            // Empty text never overwrites the stored comment, so after clearing the field the last
            // non-empty text is still sent.
            if (editable.toString().isNotEmpty()) {
                fragment.filterText = editable.toString()
            }
        }
    }
}
