/*
 * Three mutable fields typed Any accept any value except null.
 */
package com.syretor.atdmobileapp.models.vehicle

data class FrontX(
    var fitmentid: Any,
    var trimspecs: Any,
    var wheeldiameteroptions: Any
)
