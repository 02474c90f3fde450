package com.syretor.atdmobileapp.models.preferences

/**
 * The default action for products ("add to cart/retail quote") and the default quantity of each
 * product category.
 */
data class ProductItems(
    var addToCartRetailQuoteValues: String?,
    var items: List<Item>?
)
