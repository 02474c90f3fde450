/*
 * Holds a non-null list of keyword-search Product entries.
 */
package com.syretor.atdmobileapp.models.vehicle

import com.syretor.atdmobileapp.models.keywordsearch.Product

data class Front(
    val products: List<Product>
)
