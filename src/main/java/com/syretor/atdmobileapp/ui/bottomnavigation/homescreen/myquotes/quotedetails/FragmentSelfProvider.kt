/*
 * Returns the given WorkingQuoteDetailsFragment itself, typed as Any, on every call.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

class FragmentSelfProvider(private val fragment: WorkingQuoteDetailsFragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
