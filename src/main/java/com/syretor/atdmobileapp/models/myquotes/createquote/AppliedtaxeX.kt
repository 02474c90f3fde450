/*
 * Holds one applied tax as mutable, nullable fields: amount, name and percentage.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

data class AppliedtaxeX(
    var taxamount: Double?,
    var taxname: String?,
    var taxpercentage: Double?
)
