/*
 * Navigates from the quotes fragment to product search each time the openProductSearch flag
 * arrives as true.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class OpenProductSearchHandler(private val fragment: ViewMyQuotesFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        if (value == true) {
            // The flag is reset first, so a later delivery of the flag sees false and does not
            // navigate again.
            fragment.mainViewModel.openProductSearch.setValue(false)
            fragment.findNavController().navigate(R.id.productSearchFragment, null)
        }
    }
}
