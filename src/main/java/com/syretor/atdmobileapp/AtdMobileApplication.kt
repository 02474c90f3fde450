/*
 * Sets up process-wide libraries once when the app process starts: Hilt's generated base runs
 * first through super.onCreate, then Firebase Analytics, Firebase Auth and ThreeTen time-zone
 * data.
 */
package com.syretor.atdmobileapp

import com.syretor.atdmobileapp.utils.FirebaseAnalyticsManager
import com.google.firebase.auth.FirebaseAuth
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AtdMobileApplication : Hilt_AtdMobileApplication() {
    override fun onCreate() {
        super.onCreate()
        // Ensure Firebase Analytics is initialized
        FirebaseAnalyticsManager.getAnalytics(this)
        // Initialize Firebase Authentication
        FirebaseAuth.getInstance()
        // Initialize ThreeTenABP
        AndroidThreeTen.init(this)
    }
}
