package com.syretor.atdmobileapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
class MainActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val STATE_DEFAULT = 0
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var firestoreRepository: FirestoreRepository

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    lateinit var notificationScheduler: NotificationScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup is reported to Crashlytics and swallowed, leaving the
        // activity possibly without its layout or observer.
        try{
            setContentView(R.layout.activity_main_bottomnavigationhost)

            mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

            notificationScheduler = NotificationScheduler(this, sharedPrefManager, firestoreRepository)

            // Notifications are scheduled only when a session value is stored.
            if (sharedPrefManager.getSessionValue() != null) {
                lifecycleScope.launch {
                    notificationScheduler.scheduleNotificationsIfNeeded()
                }
            }

            // The observer stops when the activity is destroyed; resetting the flag to false keeps
            // a true value from firing again on re-observe.
            mainViewModel.preferenceChangedLiveData.observe(this, Observer { preferenceChanged ->
                if (preferenceChanged) {

                    // This local is never read.
                    val previousPreferenceValue = STATE_DEFAULT

                    if (sharedPrefManager.getSessionValue() != null) {

                        lifecycleScope.launch {
                            notificationScheduler.scheduleNotificationsIfNeeded()
                        }
                    }

                    // Reset the flag
                    mainViewModel.preferenceChangedLiveData.j(false)
                }
            })
        } catch (e: Exception) {
            val crashLogger = FirebaseCrashlytics.a()
            val logMessage = "Exception in MainActivity: "
            crashLogger.b(logMessage + e.message)
            crashLogger.c(e)
        }

    }

}
