/*
 * Handles an add-to-cart tap on a search result: it hides a view, logs an add_to_cart analytics
 * event for the product, then starts the cart write and watches its result.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.google.firebase.analytics.FirebaseAnalytics

class AddToCartAction(private val fragment: KeywordSearchResultsFragment) : (Cart, Product) -> Unit {
    override fun invoke(cart: Cart, product: Product) {
        // binding!! throws if the fragment's view is gone, so this must run only while the results
        // view exists.
        hide(fragment.binding!!.t)

        val items = Common.toBundleList(Common.createItem(1, product))
        val category = fragment.category ?: ""
        val event = Common.createEventBundle(
            fragment.firebaseAnalytics,
            fragment.sharedPrefManager(),
            "Product List",
            category, "Click", "Add to cart"
        ).apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Product List")
            putParcelableArray("items", items.toTypedArray())
        }

        fragment.firebaseAnalytics.logEvent("add_to_cart", event)

        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed;
        // each tap adds a fresh observer.
        fragment.recentKeywordSearchViewModel.getCreatedCartRecordInFireStore(cart).observe(
            fragment.viewLifecycleOwner,
            KeywordSearchResultsObserver(fragment, 0)
        )
    }
}
