package com.syretor.atdmobileapp.models.productsearch

/**
 * One tab of a product screen's top menu: its label, the drawable shown when not selected and the
 * one shown when selected.
 */
data class Title(
    var name: String,
    var icon: Int,
    var iconSelected: Int,
    var isSelected: Boolean
)
