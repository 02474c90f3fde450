package com.syretor.atdmobileapp.models.preferences

/**
 * One product category of the user's preferences: its display name, its lowercase key and the
 * default quantity, which the preferences screen may change.
 */
data class Item(
    var name: String?,
    var value: String?,
    var quantity: Int?
)
