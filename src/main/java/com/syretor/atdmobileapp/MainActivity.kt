/*
 * Shows the bottom-navigation host layout and schedules notifications whenever a token is stored,
 * both at startup and each time MainViewModel's preference flag becomes true. Hilt injects the
 * repository and preference manager during super.onCreate, so both exist before the scheduler is
 * built from them. Any exception thrown during setup is written to Crashlytics instead of ending
 * the activity.
 */
package com.syretor.atdmobileapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NotificationScheduler
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        @JvmField
        val STATE_DEFAULT = 0

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }

    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var firestoreRepository: FirestoreRepository

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    lateinit var notificationScheduler: NotificationScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            setContentView(R.layout.activity_main_bottomnavigationhost)

            // ViewModelProvider keeps this instance across configuration changes, so the flag and
            // other state survive rotation.
            mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

            notificationScheduler = NotificationScheduler(this, sharedPrefManager, firestoreRepository)

            // Without a stored token nothing is scheduled, and the lifecycleScope coroutine is
            // cancelled when the activity is destroyed.
            if (sharedPrefManager.getToken() != null) {
                lifecycleScope.launch {
                    notificationScheduler.scheduleNotificationsIfNeeded()
                }
            }

            // The observer is bound to this activity's lifecycle; setting the flag back to false
            // re-enters it with false, which does nothing, so a later true triggers scheduling
            // again.
            mainViewModel.preferenceChangedLiveData.observe(this, Observer { preferenceChanged ->
                if (preferenceChanged) {

                    val previousPreferenceValue = STATE_DEFAULT

                    if (sharedPrefManager.getToken() != null) {

                        lifecycleScope.launch {
                            notificationScheduler.scheduleNotificationsIfNeeded()
                        }
                    }

                    // Reset the flag
                    mainViewModel.preferenceChangedLiveData.setValue(false)
                }
            })
        } catch (e: Exception) {
            // This catches failures from inflation, view model creation, scheduler setup or
            // observer registration, and a null message appears as null in the log text.
            val crashLogger = FirebaseCrashlytics.getInstance()
            val logMessage = "Exception in MainActivity: "
            crashLogger.log(logMessage + e.message)
            crashLogger.recordException(e)
        }

    }

}
