/*
 * Pairs a location number with an Order; both fields are read-only and must be supplied.
 */
package com.syretor.atdmobileapp.models.cartbff

import com.syretor.atdmobileapp.models.Order

data class CartBFFRequest(val locationnumber: String, val order: Order)
