package com.syretor.atdmobileapp.models

/**
 * One priced line of the cart as the cart screen shows it. Cost, FET and subtotal are display
 * text; a line with back-ordered units carries their count and the text that follows it.
 */
data class CartItem(
    var supplier: String? = null,
    var brand: String? = null,
    var style: String? = null,
    var description: String? = null,
    var cost: String = "",
    var fet: String = "",
    var itemSubtotal: String? = null,
    var quantity: Int = 0,
    var quantityBackOrder: Int = 0,
    var quantityBackOrderString: String? = null,
    var discontinued: Boolean = false,
    var productImage: String? = null,
    var createdDate: String? = null
)
