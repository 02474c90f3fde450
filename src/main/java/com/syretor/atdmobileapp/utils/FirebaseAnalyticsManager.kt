/*
 * Hands screens the Firebase Analytics instance for a context, straight from the library's
 * getInstance.
 */
package com.syretor.atdmobileapp.utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsManager {
    fun getAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
