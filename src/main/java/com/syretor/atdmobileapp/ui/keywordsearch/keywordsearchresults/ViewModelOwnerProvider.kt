package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the fragment as the owner for its view models
class ViewModelOwnerProvider(private val provider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    constructor(fragment: KeywordSearchResultsFragment) : this({ fragment })

    /**
     * Returns the fragment itself, so the view models are scoped to its lifecycle; built on a
     * supplier lambda, each call returns whatever owner the lambda yields at that moment.
     */
    override fun invoke() = provider()
}
