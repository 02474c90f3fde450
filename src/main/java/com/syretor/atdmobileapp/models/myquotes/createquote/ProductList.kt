/*
 * Wraps keyword-search products, and the list starts empty rather than null.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

import java.util.ArrayList

data class ProductList(
        var products: List<com.syretor.atdmobileapp.models.keywordsearch.Product>? = ArrayList()
)
