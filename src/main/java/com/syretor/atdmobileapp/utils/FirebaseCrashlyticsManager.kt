package com.syretor.atdmobileapp.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Holds the Crashlytics instance once a screen has fetched it. */
object FirebaseCrashlyticsManager {
    var crashlytics: FirebaseCrashlytics? = null
}
