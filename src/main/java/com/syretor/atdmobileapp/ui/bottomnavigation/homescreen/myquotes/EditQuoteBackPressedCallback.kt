/*
 * Sends the system back press to the fragment's navigateBack; the callback is created enabled, so
 * it takes back presses once it is registered.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.activity.OnBackPressedCallback

class EditQuoteBackPressedCallback(private val fragment: EditQuoteFragment) : OnBackPressedCallback(true) {

    // handle back button's click listener
    override fun handleOnBackPressed() {
        fragment.navigateBack()
    }
}
