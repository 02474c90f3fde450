package com.syretor.atdmobileapp.models

/**
 * The locations a user may choose from; an empty list means none.
 */
data class Locations(
    val locations: List<Location>
)
