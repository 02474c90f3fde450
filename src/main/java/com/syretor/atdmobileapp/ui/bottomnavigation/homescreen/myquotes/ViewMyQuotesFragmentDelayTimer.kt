/*
 * A timer task that dismisses the given dialog, then cancels its timer so no further tasks run on
 * it.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.app.AlertDialog
import java.util.Timer
import java.util.TimerTask

class ViewMyQuotesFragmentDelayTimer(private val dialog: AlertDialog, private val timer: Timer) : TimerTask() {
    override fun run() {
        dialog.dismiss()
        timer.cancel()
    }
}
