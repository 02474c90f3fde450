/*
 * Bundles a fitment id with trim specs and wheel diameter options.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class Both(
    var fitmentid: String,
    var trimspecs: Any,
    var wheeldiameteroptions: Wheeldiameteroptions
)
