package com.syretor.atdmobileapp.models

/**
 * The contact details and locations may be absent: My Communications passes on those of the stored
 * record (CommPrefRecordResponse), whose fields are nullable.
 */
data class Userinfo(
    val communicationpreferences: List<Communicationpreference>,
    val contactpoint: Contactpoint?,
    val firstname: String?,
    val lastname: String?,
    val locations: List<LocationX>?
)
