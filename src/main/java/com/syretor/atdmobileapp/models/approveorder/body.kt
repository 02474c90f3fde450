/*
 * Holds one mutable responsemessage string with no default, so every instance needs a value.
 */
package com.syretor.atdmobileapp.models.approveorder

data class body(var responsemessage: String)
