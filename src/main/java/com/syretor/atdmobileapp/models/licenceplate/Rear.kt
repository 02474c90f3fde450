/*
 * Holds three untyped fields whose declared type is Any, so callers must check or cast each value
 * before use.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class Rear(
    var fitmentid: Any,
    var trimspecs: Any,
    var wheeldiameteroptions: Any
)
