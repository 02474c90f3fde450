/*
 * Formats the date picked in a DatePickerDialog as month name, day and year, and writes it into
 * either the from or the to date field of the quotes filter dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class FilterDatePickerListener(
    private val fragment: QuotesFilterFragment,
    private val dateTarget: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // The month is zero-based in both DatePicker and Calendar, so it passes through unchanged;
        // the time of day stays at the current time, which the format then drops.
        calendar.set(year, month, day)

        // Locale.ENGLISH keeps the month names in English whatever the device language is.
        val formatter = SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH)
        val formattedDate = formatter.format(calendar.time)

        // A dateTarget of 0 fills the from date, and any other value fills the to date.
        if (dateTarget == 0) {
            fragment.binding!!.startDateLayout.startDate.text = formattedDate
        } else {
            fragment.binding!!.endDateLayout.startDate.text = formattedDate
        }
    }
}
