package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.text.Editable
import android.text.TextWatcher

/**
 * Marks the comment as changed on every edit.
 */
class CommentTextWatcher(private val fragment: EditQuoteFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        fragment.commentChanged = true
        // An emptied field stores an empty comment, so clearing the text blanks the stored value.
        fragment.comment = s?.toString() ?: ""
    }
}
