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
            // Empty text overwrites the stored comment as well, so clearing the field clears the
            // comment that is sent.
            fragment.filterText = editable?.toString().orEmpty()
        }
    }
}
