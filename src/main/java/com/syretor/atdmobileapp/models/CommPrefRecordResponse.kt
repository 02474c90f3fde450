package com.syretor.atdmobileapp.models

/**
 * A stored communication profile: its key pk and the user details it holds. Any part may be
 * missing from the server's answer.
 */
data class CommPrefRecordResponse(
    val pk: String?,
    val firstname: String?,
    val lastname: String?,
    val contactpoint: Contactpoint?,
    val communicationpreferences: List<Communicationpreference>?,
    val locations: List<LocationX>?
)
