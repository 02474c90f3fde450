/*
 * Returns the fixed ViewMyQuotesFragment passed at construction each time it is invoked.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

class FragmentViewModelOwner(
    private val fragment: ViewMyQuotesFragment
) : () -> ViewMyQuotesFragment {

    @Suppress("unused")
    override fun invoke(): ViewMyQuotesFragment = fragment
}
