package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.Observer

/**
 * Reloads the cart badge count when the refresh flag becomes true.
 */
class GetCartItemCountListener(
    private val fragment: KeywordSearchResultsFragment,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            fragment.recentSearchViewModel.value.getAllCartRecords()
                .observe(fragment.viewLifecycleOwner, Observer(BadgeCountUpdater(fragment)))
            // Resets the flag so the count is fetched once per request.
            fragment.mainViewModel.refreshCartCount.setValue(false)
        }
    }
}
