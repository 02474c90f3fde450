/*
 * Lets the keyboard's search key run the same search-and-save steps as the search button, but only
 * when the fragment reports a keyword. Returning true consumes the action, while false leaves
 * every other action to default handling.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

class SearchEditorActionListener(
    private val fragment: KeyWordSearchFragment
) : OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Search key on the soft keyboard
        if (actionId == EditorInfo.IME_ACTION_SEARCH && fragment.hasKeyword()) {


            fragment.keyword = fragment.binding!!.searchLayout.searchInput.text.toString()
            fragment.searchKeyword(fragment.keyword)

            fragment.saveKeyword(fragment.keyword, false)

            return true
        }
        return false
    }
}
