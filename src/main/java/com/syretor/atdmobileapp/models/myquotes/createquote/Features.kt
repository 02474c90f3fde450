/*
 * Holds feature data as one nullable value typed Any, so its shape goes unchecked.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

data class Features(
    var list: Any?
)
