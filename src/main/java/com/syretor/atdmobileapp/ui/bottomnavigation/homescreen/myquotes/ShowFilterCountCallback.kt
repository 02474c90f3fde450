/*
 * Shows the filter count badge with the given text when it has non-whitespace characters, and
 * hides it for null, empty or blank input.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

internal class ShowFilterCountCallback (
    private val fragment: ViewMyQuotesFragment
) : (String?) -> Unit {

    override fun invoke(it: String?) {
    println("it......"+it);
        if (it != null && it.isNotEmpty() && it.isNotBlank()) {
            fragment.binding!!.filterCount.apply {
                text = it
                show()
            }
        } else {
            fragment.binding!!.filterCount.hide()
        }
    }
}
