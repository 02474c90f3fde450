/*
 * Sends every back press to the fragment's own back navigation.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback at creation, so it intercepts back presses as soon as it is
 * registered.
 */
class KeywordSearchBackPressedCallback(private val fragment: KeywordSearchResultsFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navigateBack()
    }
}
