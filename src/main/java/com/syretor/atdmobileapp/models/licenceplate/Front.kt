/*
 * Like Both, but every field is typed Any, so any value fits.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class Front(
    var fitmentid: Any,
    var trimspecs: Any,
    var wheeldiameteroptions: Any
)
