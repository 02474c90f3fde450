package com.syretor.atdmobileapp

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.syretor.atdmobileapp.models.preferences.PreferencesConfiguration
import com.syretor.atdmobileapp.utils.NotificationReceiver
import com.syretor.atdmobileapp.utils.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Reminders scheduled from the stored preferences. */
class NotificationsTest : StartMainTestBase() {

    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** The scheduled reminders: id -> the alarm. */
    private fun scheduled() = alarms.scheduledAlarms.associateBy { shadowOf(it.operation).savedIntent.getIntExtra(NotificationReceiver.EXTRA_ID, 0) }

    private fun storePreferences(startOfBusiness: Boolean) {
        val days = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
        prefs().savePreferencesJson(Gson().toJson(PreferencesConfiguration(true, true, startOfBusiness, false,
            "8:00 AM", "05:00 PM", days, null, null, null, null, null)))
    }

    private fun hourAndMinute(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }
        .let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }

    @Test
    fun theStoredPreferencesScheduleRemindersAndAChangeReschedules() {
        storeSession()
        storePreferences(startOfBusiness = true)
        val activity = launch().get()
        idle(3000)

        // at start: start of business (end of business is off; the cut-off time is not known yet)
        var byId = scheduled()
        assertEquals(setOf(NotificationScheduler.START_OF_BUSINESS), byId.keys)
        assertEquals(8 to 0, hourAndMinute(byId.getValue(NotificationScheduler.START_OF_BUSINESS).triggerAtTime))
        assertEquals(AlarmManager.INTERVAL_DAY, byId.getValue(NotificationScheduler.START_OF_BUSINESS).interval)

        // the preferences screen saves and raises the flag: start of business is off now, and the home
        // tab has stored the location's LOCAL cut-off (2:30 PM): its reminder comes half an hour before
        storePreferences(startOfBusiness = false)
        val mainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        mainViewModel.preferenceChangedLiveData.value = true
        idle(500)
        byId = scheduled()
        assertEquals(setOf(NotificationScheduler.ORDER_CUT_OFF), byId.keys)
        assertEquals(14 to 0, hourAndMinute(byId.getValue(NotificationScheduler.ORDER_CUT_OFF).triggerAtTime))
        assertEquals(false, mainViewModel.preferenceChangedLiveData.value)

        // when the alarm goes off, the reminder is posted
        byId.getValue(NotificationScheduler.ORDER_CUT_OFF).operation!!.send()
        idle()
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("Order cut-off", shadowOf(posted.single()).contentTitle)
    }

    @Test
    fun withoutASessionNothingIsScheduled() {
        prefs().setOnBoardingEnabledOver()
        storePreferences(startOfBusiness = true)
        launch()
        idle(500)
        assertTrue(scheduled().isEmpty())
    }
}
