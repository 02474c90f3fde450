/*
 * Reformats the phone field on every edit with EditQuoteFragment.formatPhoneNumber and stores the
 * result in the quote's consumer info. The error view stays visible unless the text, with dashes
 * removed, is exactly ten characters long. The fragment's isFormattingPhone flag guards the
 * rewrite against re-entry.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.text.Editable
import android.text.TextWatcher
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView

class PhoneTextWatcher(private val fragment: EditQuoteFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Replacing the editable's text fires this watcher again; the flag makes that nested call
        // return at once.
        if (fragment.isFormattingPhone) return

        fragment.isFormattingPhone = true
        s?.let { editable -> editable.replace(0, editable.length, EditQuoteFragment.formatPhoneNumber(editable.toString())) }
        // Only a length of ten after removing dashes marks consumer details as changed. Shorter or
        // longer input is still stored, but the error view is shown.
        if (s.toString().replace("-", "").length == 10) {
            fragment.consumerDetailsChanged = true
            if (s.toString().isNotEmpty()) {
                fragment.binding.phoneError.hideView()
                fragment.retailquote.consumerinfo.phone = s.toString()
            } else {
                fragment.binding.phoneError.showView()
                fragment.retailquote.consumerinfo.phone = s.toString()
            }
        } else {
            fragment.binding.phoneError.showView()
            fragment.retailquote.consumerinfo.phone = s.toString()
        }
        // The flag must be reset here, or every later edit would return early and skip formatting.
        fragment.isFormattingPhone = false
    }
}
