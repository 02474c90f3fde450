/*
 * Turns the date picked in the list-creation date dialog into month/day/year text in the
 * fragment's date field. It then decides again whether the submit button should be on, which needs
 * a non-blank name, recurring switched on and a full-length date.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.app.DatePickerDialog
import android.widget.DatePicker

class CreateMyListDateListener(private val fragment: CreateMyListFragment) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val adjustedMonth = month + 1
        // Only the month gets a leading zero, so 5 March 2025 becomes "03/5/2025", which is 9
        // characters and passes the check below for more than 8.
        val selectedDate = if (adjustedMonth < 10) {
            "0$adjustedMonth/$dayOfMonth/$year"
        } else {
            "$adjustedMonth/$dayOfMonth/$year"
        }
        fragment.binding.dateInput.setText(selectedDate)

        selectedDate?.let {
            // Enable or disable submit button based on date input
            if (fragment.binding.nameInput.text.toString().trim().isNotEmpty() &&
                fragment.isRecurring && it.trim().length >8
            ) {
                fragment.enableSubmitButton()
            } else {
                fragment.disableSubmitButton()
            }
        }
    }
}
