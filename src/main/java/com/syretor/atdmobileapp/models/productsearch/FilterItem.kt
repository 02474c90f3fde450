package com.syretor.atdmobileapp.models.productsearch

/**
 * One choice of a filter list and whether the user has ticked it; a null flag counts as not
 * selected.
 */
data class FilterItem(
    var isSelected: Boolean? = false,
    var name: String? = null
)
