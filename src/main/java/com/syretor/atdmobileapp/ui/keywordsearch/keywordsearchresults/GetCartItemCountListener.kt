/*
 * When loading is true, observes all cart records with a BadgeCountUpdater tied to the view
 * lifecycle. It then resets refreshCartCount to false. A false value does nothing.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.Observer

class GetCartItemCountListener(
    private val fragment: KeywordSearchResultsFragment,
) : (Boolean) -> Unit {
    private var removePreviousObserver: (() -> Unit)? = null

    override fun invoke(loading: Boolean) {
        if (loading) {
            // Removing the previous observer first keeps at most one observer from this listener
            // attached across repeated triggers.
            removePreviousObserver?.invoke()
            val records = fragment.recentSearchViewModel.value.getAllCartRecords()
            val observer = Observer(BadgeCountUpdater(fragment))
            records.observe(fragment.viewLifecycleOwner, observer)
            removePreviousObserver = { records.removeObserver(observer) }
            fragment.mainViewModel.refreshCartCount.setValue(false)
        }
    }
}
