/*
 * Wraps a non-null list of website strings as one object.
 */
package com.syretor.atdmobileapp.models

data class Websites(
    val website: List<String>
)
