package com.syretor.atdmobileapp.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.Calendar

/**
 * Posts a reminder set by NotificationScheduler, on the business days it was set for.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val days = intent.getStringArrayListExtra(EXTRA_DAYS)
        val today = DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        if (days != null && days.none { it.equals(today, ignoreCase = true) }) return

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
            .setContentText(intent.getStringExtra(EXTRA_TEXT))
            .setAutoCancel(true)
            .build()
        notificationManager.notify(intent.getIntExtra(EXTRA_ID, 0), notification)
    }

    companion object {
        const val CHANNEL_ID = "reminders"
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TEXT = "text"
        const val EXTRA_DAYS = "days"

        /** Calendar.DAY_OF_WEEK order, spelled as the preferences store business days. */
        private val DAYS = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
    }
}
