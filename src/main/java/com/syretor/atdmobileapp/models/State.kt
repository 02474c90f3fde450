package com.syretor.atdmobileapp.models

/**
 * A US state as offered for a consumer address: its code (e.g. "TX") and the name shown.
 */
data class State(
    val code: String,
    val value: String
)
