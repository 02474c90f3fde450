/*
 * Sends the system back press, enabled from creation, to the fragment's save-and-navigate-back
 * path with goBack set to false.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment: WorkingQuoteDetailsFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.saveAndNavigateBack(goBack = false)
    }
}
