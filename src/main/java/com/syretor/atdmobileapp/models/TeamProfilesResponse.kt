package com.syretor.atdmobileapp.models

/**
 * The contacts of the user's team; null when the server sends none.
 */
data class TeamProfilesResponse(
    val teamcontacts: List<Teamcontact>?
)
