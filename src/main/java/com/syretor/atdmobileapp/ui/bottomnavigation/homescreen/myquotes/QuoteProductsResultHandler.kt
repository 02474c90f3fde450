/*
 * When a product lookup for the selected quote succeeds, this packs the fragment's quote, the
 * returned products and the quote status list into a bundle and navigates to the quote editor. An
 * error shows its message. Loading shows k.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.myquotes.createquote.ProductList
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showErrorMessage
import com.google.gson.Gson
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class QuoteProductsResultHandler(private val fragment: ViewMyQuotesFragment) : Function1<NetworkResult<ProductByKeywordResponse?>, Unit> {
    override fun invoke(result: NetworkResult<ProductByKeywordResponse?>) {
        if (result is NetworkResult.Success) {
            val productList = ProductList()
            // A missing body or product list gives an empty list.
            productList.products = (result.data?.products ?: mutableListOf<Product>()) as MutableList<Product>
            val bundle = Bundle()
            // The quote and the product list travel as Gson JSON strings, so their classes must
            // serialize with Gson. The status list is copied into an ArrayList because
            // putStringArrayList takes one.
            bundle.putString("quoteToSend", Gson().toJson(fragment.quote))
            bundle.putString("quoteProductToSend", Gson().toJson(productList))
            bundle.putStringArrayList("quoteStatusToSend", ArrayList(fragment.quoteStatus))
            fragment.findNavController().navigate(R.id.editQuoteFragment, bundle)
        } else if (result is NetworkResult.Error) {
            // The editor is not opened on error, and the fragment's quote is left as it is.
            showErrorMessage(fragment, result.message)
        } else if (result is NetworkResult.Loading) {
            show(fragment.binding!!.k)
        }
    }
}
