/*
 * Carries a product number, user name and location number as non-null strings.
 */
package com.syretor.atdmobileapp.models

data class DeleteCartItems(
    val atdproductnumber: String,
    val userName: String,
    val locationNumber: String
)
