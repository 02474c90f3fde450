/*
 * Groups fitmentid, untyped trimspecs and WheeldiameteroptionsX; every field is reassignable.
 */
package com.syretor.atdmobileapp.models.vehicle

data class BothX(
    var fitmentid: String,
    var trimspecs: Any,
    var wheeldiameteroptions: WheeldiameteroptionsX
)
