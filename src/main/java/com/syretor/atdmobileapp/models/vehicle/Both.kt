/*
 * Wraps a non-nullable list of Product entries from the keyword search models.
 */
package com.syretor.atdmobileapp.models.vehicle

import com.syretor.atdmobileapp.models.keywordsearch.Product

data class Both(
    val products: List<Product>
)
