package com.syretor.atdmobileapp.models

/**
 * One team member as listed on the team communication screen; either value may be absent.
 */
data class Teamcontact(
    val email: String?,
    val phone: String?
)
