/*
 * Stores the tapped product on the shared view model, then opens the next screen with the category
 * and a "Results" type in the arguments.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.keywordsearch.Product

class ProductSelectedAction(private val fragment: KeywordSearchResultsFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // This is set before navigate so the next screen finds the product already published.
        fragment.mainViewModel.selectedProductLiveData.setValue(product)
        val bundle = Bundle().apply {
            putString("category", fragment.category)
            putString("type", "Results")
        }
        fragment.findNavController().navigate(R.id.nextFragment, bundle, null)
    }

}
