/*
 * Formats each time picker change as 12-hour text in the default locale. It shows the text and
 * stores it in the preferences, then flags the fragment as changed so that saving persists it.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PreferencesTimeListener(val fragment: PreferencesFragment, val pickerKind: Int) : TimePicker.OnTimeChangedListener {
  override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
    // Only hour and minute come from the picker, so 14:05 formats as "2:05 PM".
    val format = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Calendar.getInstance().apply {
      set(Calendar.HOUR_OF_DAY, hourOfDay)
      set(Calendar.MINUTE, minute)
    }.getTime())

    // A pickerKind of 0 updates the end time, and any other value updates the start time.
    when (pickerKind) {
      0 -> {
        fragment.binding!!.endTimeView.text = format
        fragment.storedUserPreferences.endTime = format
        fragment.hasChanges = true
      }

      else -> {
        fragment.binding!!.startTimeView.text = format
        fragment.storedUserPreferences.startTime = format
        fragment.hasChanges = true
      }
    }
  }
}
