/*
 * Holds one retail quote: products, add-ons, company details, appointment flags, comment, and the
 * subtotal, tax and grand totals.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

data class Retailquote(
    var addons: List<Addon?>?,
    var callforappt: String?,
    var comment: String?,
    var companyinfo: Companyinfo?,
    var products: List<Product?>?,
    var quotetotal: Double?,
    var showcallforappt: Boolean?,
    var subtotal: Double?,
    var subtotaladdons: List<Any?>?,
    var taxtotal: Double?
)
