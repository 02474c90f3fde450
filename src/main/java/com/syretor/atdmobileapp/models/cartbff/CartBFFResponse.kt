/*
 * Wraps a single read-only OrderX value with no default.
 */
package com.syretor.atdmobileapp.models.cartbff

import com.syretor.atdmobileapp.models.OrderX

data class CartBFFResponse(
    val order: OrderX
)
