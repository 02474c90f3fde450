/*
 * Carries wheel diameter choices as a list of strings rather than numbers, so any comparison or
 * sorting is textual.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class Wheeldiameteroptions(
    var wheeldiameter: List<String>
)
