/*
 * Holds two nullable lists, entries and entry, whose elements are typed only as Any.
 */
package com.syretor.atdmobileapp.models.myquotes.createquote

data class Warranty(
    var entries: List<Any?>?,
    var entry: List<Any?>?
)
