package com.syretor.atdmobileapp.ui.product.supplies

import java.io.Serializable

/**
 * The filters of a supplies search, handed to the results screen through the back stack entry's
 * saved state under "filter_data": the lists this screen does not set stay empty.
 */
data class FilterData(
    val categories: List<String>,
    val brands: List<String>,
    val defaultTypes: List<String>,
    val sizes: List<String>,
    val supplyTypes: List<String>,
    val partNumbers: List<String>
) : Serializable
