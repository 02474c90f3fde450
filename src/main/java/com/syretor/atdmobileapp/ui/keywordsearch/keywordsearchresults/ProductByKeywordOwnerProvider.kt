package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

// Supplies the fragment as the owner for its view models
class ProductByKeywordOwnerProvider(private val fragment: KeywordSearchResultsFragment) :
    () -> Any {
    /**
     * Returns the fragment itself, so the view models are scoped to its lifecycle.
     */
    override fun invoke() = fragment
}
