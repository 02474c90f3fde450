package com.syretor.atdmobileapp.models.myquotes

import com.syretor.atdmobileapp.models.productsearch.FilterItem

/**
 * The filter lists of the quotes screen; each stays null until the quotes and statuses have
 * loaded.
 */
data class FilterOptionQuotes(
    var createdBy: List<FilterItem>? = null,
    var modifiedBy: List<FilterItem>? = null,
    var status: List<FilterItem>? = null,
    var lastModified: List<FilterItem>? = null
)
