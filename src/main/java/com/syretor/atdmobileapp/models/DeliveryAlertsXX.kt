/*
 * Holds two ETA flags; DeliveryAlertsX has the same fields, but instances of the two never compare
 * equal.
 */
package com.syretor.atdmobileapp.models

data class DeliveryAlertsXX(
    val initialETA: Boolean,
    val updatedETA: Boolean
)
