/*
 * Groups benefits, features and warranty; all three must be passed, though each may be null.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

data class Marketing(
    var benefits: Benefits?,
    var features: Features?,
    var warranty: Warranty?
)
