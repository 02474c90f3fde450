package com.syretor.atdmobileapp.models.mylist

/**
 * Whether the list, or the product in it, was deleted.
 */
data class DeleteItemResp(
    val listproductdeleted: Boolean
)
