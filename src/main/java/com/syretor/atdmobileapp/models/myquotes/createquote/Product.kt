/*
 * Carries one product line of a quote, with its pricing, taxes, add-ons, marketing and specs;
 * every field is nullable and mutable.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

data class Product(
        var addons: List<Addon>?,
        var appliedtaxes: List<AppliedtaxeX>?,
        var atdproductnumber: String?,
        var description: String?,
        var fet: Double?,
        var linetotal: Double?,
        var marketing: Marketing?,
        var productspec: Productspec?,
        var quantity: Int?,
        var retailprice: Double?,
        var taxes: Double?
)
