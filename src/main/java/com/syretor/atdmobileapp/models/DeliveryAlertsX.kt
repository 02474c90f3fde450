/*
 * Holds two ETA flags; DeliveryAlertsXX has the same fields, but instances of the two never
 * compare equal.
 */
package com.syretor.atdmobileapp.models

data class DeliveryAlertsX(
    val initialETA: Boolean,
    val updatedETA: Boolean
)
