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
            fragment.recentSearchViewModel.value.cartItemCount()
                .observe(fragment.viewLifecycleOwner, Observer(updateBadgeCount(fragment)))
            // Resets the flag so the count is fetched once per request.
            fragment.mainViewModel.refreshCartCount.setValue(false)
        }
    }
}
