/*
 * Pairs one product number with its retail price.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

/**
 * isUpdated is false unless the caller sets it.
 */
data class AddonPrice(
    var retail: Double?,
    var atdproductnumber: String?,
    var isUpdated: Boolean = false
)
