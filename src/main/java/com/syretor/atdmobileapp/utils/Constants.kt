package com.syretor.atdmobileapp.utils

object Constants {
    /** Preference key of the persona picked on the choose-profile screen. */
    const val USER_AGENT_PROFILE = "USER_AGENT_PROFILE"
    const val PERSONA_B2B = "B2B"
    const val PERSONA_AIP = "AIP"
}
