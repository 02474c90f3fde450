/*
 * Wraps one required, non-null Customer in a customer property.
 */
package com.syretor.atdmobileapp.models.locationdetails

import com.syretor.atdmobileapp.models.Customer

data class CustomerData(
    val customer: Customer
)
