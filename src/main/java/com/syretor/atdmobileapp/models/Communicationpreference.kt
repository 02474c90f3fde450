package com.syretor.atdmobileapp.models

/**
 * One set of alert choices of a user's communication profile.
 */
data class Communicationpreference(
    val alerts: Alerts
)
