package com.syretor.atdmobileapp.models

/**
 * Non-null fields, so a payload missing any of them cannot be represented without supplying a
 * value; lists may be empty.
 */
data class Userinfo(
    val communicationpreferences: List<Communicationpreference>,
    val contactpoint: Contactpoint,
    val firstname: String,
    val lastname: String,
    val locations: List<LocationX>
)
